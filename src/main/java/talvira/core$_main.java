/*
 * Entry point that loads the argument files through load-files. A load-expr failure becomes one
 * error line on *err* and exit status 1; any other throwable goes back to the caller unchanged.
 */
package talvira;

import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Writer;

/**
 * (-main & args) loads the files named by args. A file that cannot be loaded is reported on *err*
 * as "talvira: FILE: MESSAGE", and the program exits with status 1.
 */
public final class core$_main extends RestFn {

	public static final Var const__0 = RT.var("talvira.core", "load-files");

	public static final Var const__1 = RT.var("slingshot.slingshot", "get-thrown-object");

	public static final Keyword const__2 = RT.keyword(null, "filename");

	public static final Keyword const__3 = RT.keyword(null, "message");

	public int getRequiredArity() {
		return 0;
	}

	public Object doInvoke(Object args) {
		try {
			// With no arguments, args is null, so load-files loops zero times and returns nil.
			return const__0.invoke(args);
		} catch(Throwable t) {
			Object thrown = const__1.invoke(t);
			// Only a load-expr failure, a map holding :filename, is reported; the rest is thrown on.
			if(!(thrown instanceof IPersistentMap && ((IPersistentMap)thrown).containsKey(const__2)))
				throw Util.sneakyThrow(t);
			Writer err = (Writer)RT.ERR.deref();
			try {
				err.write("talvira: " + RT.get(thrown, const__2) + ": " + RT.get(thrown, const__3) + "\n");
				err.flush();
			} catch(IOException e) {
				throw Util.sneakyThrow(e);
			}
			// Exits only after the message is flushed; terms of earlier files are already written,
			// and System.exit never returns here.
			System.exit(1);
			return null;
		}
	}
}
