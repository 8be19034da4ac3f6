/*
 * Routes the four Object methods and main to talvira.core vars that are read at each call, so
 * changing a var's value changes behavior without reloading the class.
 */
package talvira;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Object methods and main delegate to vars in talvira.core; when a var is unbound or its root is
 * nil, Object behavior is used instead.
 */
public class core {

	private static final Var
		mainVar = Var.internPrivate("talvira.core", "-main"),
		equalsVar = Var.internPrivate("talvira.core", "-equals"),
		toStringVar = Var.internPrivate("talvira.core", "-toString"),
		hashCodeVar = Var.internPrivate("talvira.core", "-hashCode"),
		cloneVar = Var.internPrivate("talvira.core", "-clone");

	static {
		// Runs after the var fields are initialized, so those vars already exist, unbound, when
		// talvira/core is loaded and may bind them.
		RT.var("clojure.core", "load").invoke("/talvira/core");
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		final Object v = cloneVar.isBound() ? cloneVar.get() : null;
		return (v != null) ? ((IFn)v).invoke(this) : super.clone();
	}

	@Override
	public int hashCode() {
		final Object v = hashCodeVar.isBound() ? hashCodeVar.get() : null;
		// Any Number result is narrowed with intValue, so a Long keeps only its low 32 bits.
		return (v != null) ?
				((Number)((IFn)v).invoke(this)).intValue() :
				super.hashCode();
	}

	@Override
	public String toString() {
		final Object v = toStringVar.isBound() ? toStringVar.get() : null;
		return (v != null) ? (String)((IFn)v).invoke(this) : super.toString();
	}

	@Override
	public boolean equals(Object other) {
		final Object v = equalsVar.isBound() ? equalsVar.get() : null;
		return (v != null) ?
				((Boolean)((IFn)v).invoke(this, other)).booleanValue() :
				super.equals(other);
	}

	public static void main(String[] args) {
		final Object v = mainVar.isBound() ? mainVar.get() : null;
		// applyTo spreads the array into separate arguments; an empty array gives a null seq, so
		// -main is called with none.
		if(v != null) ((IFn)v).applyTo(RT.seq(args));
		else throw new UnsupportedOperationException("talvira.core/-main not defined");
	}

}
