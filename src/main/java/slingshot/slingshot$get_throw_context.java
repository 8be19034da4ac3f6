/*
 * Looks up the slingshot.support/get-context var once at class load and hands each call's
 * throwable to it unchanged.
 */
package slingshot;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (get-throw-context t) is the throw context that slingshot.support/get-context makes of t.
 */
public final class slingshot$get_throw_context extends AFunction {

	public static final Var const__0 = RT.var("slingshot.support", "get-context");

	public Object invoke(Object t) {
		return const__0.invoke(t);
	}
}
