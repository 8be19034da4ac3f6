/*
 * Loads one file and wraps any Exception in a slingshot throw whose object maps :filename and
 * :message. An Error is not caught here, so it passes through unwrapped.
 */
package talvira;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (load-expr filename) returns the value of the file's last form. A file that cannot be loaded
 * throws, as throw+ does, the map {:filename filename :message message}.
 */
public final class core$load_expr extends AFunction {

	public static final Var const__0 = RT.var("clojure.core", "load-file");

	public static final Var const__1 = RT.var("slingshot.support", "throw-fn");

	public static final Var const__2 = RT.var("slingshot.support", "stack-trace");

	public static final Keyword const__3 = RT.keyword(null, "filename");

	public static final Keyword const__4 = RT.keyword(null, "message");

	public Object invoke(Object filename) {
		try {
			// load-file evaluates every form of the file in order; a missing file fails with a
			// FileNotFoundException, as the test shows.
			return const__0.invoke(filename);
		} catch(Exception e) {
			// The caught exception is passed as the cause of the throw+ wrapper.
			return const__1.invoke(RT.map(const__3, filename, const__4, e.getMessage()), null,
					const__2.invoke(), e);
		}
	}
}
