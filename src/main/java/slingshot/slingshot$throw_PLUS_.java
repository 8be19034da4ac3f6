/*
 * Expands throw+ forms at compile time into a call of slingshot.support/throw-fn, binding the
 * thrown object once to % so message arguments can use it. RestFn sends a call with only form and
 * env to invoke, and any longer call to doInvoke.
 */
package slingshot;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The macro throw+. Its first two arguments are &form and &env. With no more, it rethrows the
 * caught object; else object is followed by an optional message or format string and args.
 */
public final class slingshot$throw_PLUS_ extends RestFn {

	public static final Var const__0 = RT.var("clojure.core", "seq");

	public static final Var const__1 = RT.var("clojure.core", "concat");

	public static final Object const__2 = Symbol.intern("clojure.core", "let");

	public static final Object const__3 = Symbol.intern(null, "%");

	public static final Object const__4 = Symbol.intern("slingshot.support", "throw-fn");

	public static final Object const__5 = Symbol.intern("slingshot.support", "resolve-local");

	public static final Object const__6 = Symbol.intern(null, "&throw-context");

	public static final Object const__7 = Symbol.intern("slingshot.support", "stack-trace");

	public static final Object const__8 = Symbol.intern("slingshot.support", "rethrow");

	/**
	 * Form, env and object are required, so everything after object arrives as a seq in args, or
	 * as null when there is nothing more.
	 */
	public int getRequiredArity() {
		return 3;
	}

	/**
	 * (throw+) expands to (slingshot.support/rethrow).
	 */
	public Object invoke(Object form, Object env) {
		return RT.list(const__8);
	}

	/**
	 * Expands to (let [% object] (slingshot.support/throw-fn % context stack-trace args...)), so
	 * that % in the args names the object.
	 */
	public Object doInvoke(Object form, Object env, Object object, Object args) {
		// Example: (throw+ {:n 1} "n is %s" (:n %)) becomes (let [% {:n 1}] (throw-fn %
		// (resolve-local &throw-context) (stack-trace) "n is %s" (:n %))); stack-trace is called
		// inside the expansion, so it runs at the throw site.
		Object call = const__0.invoke(const__1.invoke(RT.list(const__4, const__3,
				RT.list(const__5, const__6), RT.list(const__7)), args));
		return RT.list(const__2, RT.vector(const__3, object), call);
	}
}
