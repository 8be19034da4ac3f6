/*
 * Renders a Clojure value as Erlang term text, calling itself through the erl-format var for each
 * element of a collection.
 */
package talvira;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * (erl-format xpr) returns the Erlang term text of a Clojure value, with no trailing dot.
 */
public final class core$erl_format extends AFunction {

	public static final Var const__0 = RT.var("talvira.core", "erl-format");

	/**
	 * A bare atom is a lowercase letter followed by letters, digits, _ or @. So :max-conn fails on
	 * the hyphen and prints as 'max-conn', and Sym prints as 'Sym'.
	 */
	public static final Pattern const__1 = Pattern.compile("[a-z][A-Za-z0-9_@]*");

	public Object invoke(Object xpr) {
		// A vector, map entries included, is a tuple; any other collection is a list.
		if(xpr instanceof IPersistentVector)
			return join("{", xpr, "}");
		if(xpr instanceof IPersistentCollection)
			return join("[", xpr, "]");
		if(xpr instanceof String)
			return "\"" + ((String)xpr).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		// Keywords and symbols are atoms, quoted unless the name is a plain atom.
		if(xpr instanceof Named) {
			String name = ((Named)xpr).getName();
			return const__1.matcher(name).matches() ?
					name :
					"'" + name.replace("\\", "\\\\").replace("'", "\\'") + "'";
		}
		// nil becomes undefined; numbers, booleans and other values use toString, so 1.5 stays
		// 1.5.
		return (xpr == null) ? "undefined" : xpr.toString();
	}

	/**
	 * Elements are joined by commas with no spaces, and an empty collection gives only the
	 * brackets: [] becomes {}, and {:port 8080} becomes [{port,8080}].
	 */
	static String join(String open, Object coll, String close) {
		StringBuilder sb = new StringBuilder(open);
		for(ISeq s = RT.seq(coll); s != null; s = s.next()) {
			sb.append(const__0.invoke(s.first()));
			if(s.next() != null) sb.append(',');
		}
		return sb.append(close).toString();
	}
}
