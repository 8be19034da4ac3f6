/*
 * Loads, formats and writes the files one at a time, so a failing file stops the loop after the
 * earlier terms have been written.
 */
package talvira;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Writer;

/**
 * (load-files opts) writes each named file's value to *out* as an Erlang term ending in a dot and
 * a newline, in order, and returns nil.
 */
public final class core$load_files extends AFunction {

	public static final Var const__0 = RT.var("talvira.core", "erl-format");

	public static final Var const__1 = RT.var("talvira.core", "load-expr");

	public Object invoke(Object opts) {
		for(ISeq s = RT.seq(opts); s != null; s = s.next()) {
			Object term = const__0.invoke(const__1.invoke(s.first()));
			// *out* is read on each pass, so any binding the caller set, such as a StringWriter,
			// receives the output.
			Writer out = (Writer)RT.OUT.deref();
			try {
				out.write(term + ".\n");
				// Flushing after each term pushes it to the stream before a later failure can end
				// the process.
				out.flush();
			} catch(IOException e) {
				throw Util.sneakyThrow(e);
			}
		}
		return null;
	}
}
