/*
 * Initializes the talvira.core namespace. __init0 fills the shared const fields first, and the
 * static block then calls load inside thread bindings for the namespace and this class's loader,
 * popping them even when load fails. The -main var bound here is interned under the same namespace
 * and name that talvira.core.main reads, so main can find a function once this has run.
 */
package talvira;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Defines talvira.core during class initialization. It switches namespace, runs the loading
 * function, then gives four vars their metadata and functions.
 */
public class core__init {

	public static Var const__0;

	public static AFn const__1;

	public static Var const__2;

	public static Keyword const__3;

	public static Keyword const__4;

	public static Object const__5;

	public static Keyword const__6;

	public static Object const__7;

	public static AFn const__8;

	public static Var const__9;

	public static Object const__10;

	public static Object const__11;

	public static AFn const__12;

	public static Var const__13;

	public static Object const__14;

	public static Object const__15;

	public static AFn const__16;

	public static Var const__17;

	public static Object const__18;

	public static Object const__19;

	public static AFn const__20;

	/**
	 * in-ns runs first so that talvira.core is the current namespace while the loading function
	 * runs.
	 */
	public static void load() {
		((IFn)const__0.getRawRoot()).invoke(const__1);
		// Runs with talvira.core already current and before any of the four vars is bound.
		new core$loading__4784__auto__().invoke();
		Var var = const__2;
		// No setMacro follows any binding here, so all four vars hold ordinary functions; setMeta
		// replaces whatever metadata the var had before.
		var.setMeta((IPersistentMap)const__8);
		var.bindRoot(new core$erl_format());
		var = const__9;
		var.setMeta((IPersistentMap)const__12);
		var.bindRoot(new core$load_expr());
		var = const__13;
		var.setMeta((IPersistentMap)const__16);
		var.bindRoot(new core$load_files());
		var = const__17;
		var.setMeta((IPersistentMap)const__20);
		var.bindRoot(new core$_main());
	}

	/**
	 * Has to finish before load, which casts and reads the maps built here.
	 */
	public static void __init0() {
		const__0 = RT.var("clojure.core", "in-ns");
		const__1 = Symbol.intern(null, "talvira.core");
		const__2 = RT.var("talvira.core", "erl-format");

		const__3 = RT.keyword(null, "file");
		const__4 = RT.keyword(null, "line");
		const__5 = Integer.valueOf(11);

		const__6 = RT.keyword(null, "arglists");
		const__7 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "xpr"))}));

		// These metadata maps hold only :arglists, :line and :file, so no documentation string is
		// attached to any of the four vars.
		const__8 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "xpr"))})), 
			RT.keyword(null, "line"), Integer.valueOf(11), 
			RT.keyword(null, "file"), "talvira/core.clj");

		const__9 = RT.var("talvira.core", "load-expr");
		const__10 = Integer.valueOf(14);
		const__11 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "filename"))}));

		const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "filename"))})), 
			RT.keyword(null, "line"), Integer.valueOf(14), 
			RT.keyword(null, "file"), "talvira/core.clj");

		const__13 = RT.var("talvira.core", "load-files");
		const__14 = Integer.valueOf(23);
		const__15 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "opts"))}));

		const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "opts"))})), 
			RT.keyword(null, "line"), Integer.valueOf(23), 
			RT.keyword(null, "file"), "talvira/core.clj");

		const__17 = RT.var("talvira.core", "-main");
		const__18 = Integer.valueOf(34);
		// [& args] fits how talvira.core.main applies its String array, with each element becoming
		// one item of args.
		const__19 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))}));

		const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), 
			RT.keyword(null, "line"), Integer.valueOf(34), 
			RT.keyword(null, "file"), "talvira/core.clj");
	}

	static {
		try {
			__init0();

			// The namespace binding pushed here is what lets in-ns inside load change the current
			// namespace; without it in-ns fails.
			clojure.lang.Compiler.pushNSandLoader(Class.forName("talvira.core__init").getClassLoader());
			try {
				load();
			} finally {
				Var.popThreadBindings();
			}
		} catch(Throwable thrown) {
			// rethrow passes the caught Throwable on without wrapping it; a non-Error still
			// surfaces from class initialization as ExceptionInInitializerError.
			throw rethrow(thrown);
		}
	}

	static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
