/*
 * Builds the throw context of t through the get-throw-context var and returns its :object entry,
 * or nil when the context has none.
 */
package slingshot;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (get-thrown-object t) is the :object of (get-throw-context t).
 */
public final class slingshot$get_thrown_object extends AFunction {

	public static final Var const__0 = RT.var("slingshot.slingshot", "get-throw-context");

	public static final Keyword const__1 = RT.keyword(null, "object");

	public Object invoke(Object t) {
		return RT.get(const__0.invoke(t), const__1);
	}
}
