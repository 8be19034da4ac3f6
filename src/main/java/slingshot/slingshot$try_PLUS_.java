/*
 * Expands try+ into a plain try inside a let that makes a fresh atom flag. The clauses parsed from
 * the body go to slingshot.support generators, which all share that flag.
 */
package slingshot;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The macro try+. Its first two arguments are &form and &env; body is the rest.
 */
public final class slingshot$try_PLUS_ extends RestFn {

	public static final Var const__0 = RT.var("slingshot.support", "parse-try+");

	public static final Var const__1 = RT.var("clojure.core", "gensym");

	public static final Var const__2 = RT.var("slingshot.support", "gen-catch");

	public static final Var const__3 = RT.var("slingshot.support", "gen-finally");

	public static final Var const__4 = RT.var("clojure.core", "seq");

	public static final Var const__5 = RT.var("clojure.core", "concat");

	public static final Object const__6 = Symbol.intern("clojure.core", "let");

	public static final Object const__7 = Symbol.intern("clojure.core", "atom");

	public static final Object const__8 = Symbol.intern(null, "try");

	public static final Object const__9 = Symbol.intern("slingshot.slingshot", "throw+");

	public int getRequiredArity() {
		return 2;
	}

	/**
	 * Expands to (let [threw? (atom false)] (try expressions... catch finally)), where threw? is a
	 * fresh gensym that the catch clause sets and the else clause reads.
	 */
	public Object doInvoke(Object form, Object env, Object body) {
		// parse-try+ returns four parts, read by index. Part 0 is spliced right after try, part 1
		// goes to gen-catch with the throw+ symbol, and parts 2 and 3 go to gen-finally.
		Object parsed = const__0.invoke(body);
		// Each expansion gets a new gensym, so nested try+ forms never share a flag.
		Object threw = const__1.invoke("threw?");
		Object tryForm = const__4.invoke(const__5.invoke(RT.list(const__8), RT.nth(parsed, 0),
				const__2.invoke(RT.nth(parsed, 1), const__9, threw),
				const__3.invoke(RT.nth(parsed, 2), RT.nth(parsed, 3), threw)));
		// The flag is created false every time the form is evaluated, before the try runs.
		return RT.list(const__6, RT.vector(threw, RT.list(const__7, Boolean.FALSE)), tryForm);
	}
}
