/*
 * Runs when slingshot.slingshot loads. It first refers clojure.core into the namespace, then
 * requires slingshot.support, and returns whatever require returns.
 */
package slingshot;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The loading function of the ns form: it refers clojure.core and requires slingshot.support, with
 * this class's loader bound as the Compiler's loader.
 */
public final class slingshot$loading__4784__auto__ extends AFunction {

	public static final Var const__0 = RT.var("clojure.core", "refer");

	public static final Object const__1 = Symbol.intern(null, "clojure.core");

	public static final Var const__2 = RT.var("clojure.core", "require");

	public static final Object const__3 = Symbol.intern(null, "slingshot.support");

	public Object invoke() {
		// With this binding, require loads classes through the loader that loaded this class;
		// popping it in finally ends the binding even when require throws.
		Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
		try {
			const__0.invoke(const__1);
			return const__2.invoke(const__3);
		} finally {
			Var.popThreadBindings();
		}
	}
}
