/*
 * Defines the slingshot.slingshot namespace when this class is initialized. The static block fills
 * the const fields through __init0, then runs load inside thread bindings for the namespace and
 * this class's loader, and pops them whether or not load succeeds. load switches to the namespace
 * and runs its loading function. It then gives four vars their metadata and root values, and marks
 * try+ and throw+ as macros. __init0 writes the fields and load reads them, so __init0 must run
 * first.
 */
package slingshot;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class slingshot__init {

	/**
	 * Holds the clojure.core/in-ns var; load calls its root function with const__1 to make
	 * slingshot.slingshot the current namespace.
	 */
	public static Var const__0;

	public static AFn const__1;

	/**
	 * The vars that load binds are const__2, const__10, const__14 and const__18, and their
	 * metadata maps are const__9, const__13, const__17 and const__21.
	 */
	public static Var const__2;

	public static Keyword const__3;

	public static Keyword const__4;

	public static Object const__5;

	public static Keyword const__6;

	public static Object const__7;

	public static Keyword const__8;

	public static AFn const__9;

	public static Var const__10;

	public static Object const__11;

	public static Object const__12;

	public static AFn const__13;

	public static Var const__14;

	public static Object const__15;

	public static Object const__16;

	public static AFn const__17;

	public static Var const__18;

	public static Object const__19;

	public static Object const__20;

	public static AFn const__21;

	/**
	 * Expects the bindings pushed by the static block, because in-ns changes the current namespace
	 * and Clojure throws IllegalStateException for that outside a thread binding of it.
	 */
	public static void load() {
		((IFn)const__0.getRawRoot()).invoke(const__1);
		// The loading function runs after the namespace switch and before any var of this
		// namespace is bound.
		new slingshot$loading__4784__auto__().invoke();
		Var var = const__2;
		// setMeta replaces the var's whole metadata map, so it has to come before setMacro; in the
		// reverse order the macro flag would be lost and try+ would be called as an ordinary
		// function.
		var.setMeta((IPersistentMap)const__9);
		// The function becomes the root value, seen by every thread that has no binding of its
		// own.
		var.bindRoot(new slingshot$try_PLUS_());
		// Adds :macro true to the metadata just set, so try+ forms are expanded at compile time
		// instead of having their arguments evaluated.
		const__2.setMacro();
		var = const__10;
		var.setMeta((IPersistentMap)const__13);
		var.bindRoot(new slingshot$throw_PLUS_());
		const__10.setMacro();
		var = const__14;
		var.setMeta((IPersistentMap)const__17);
		// get-throw-context and get-thrown-object stay plain functions, since no setMacro follows
		// their binding.
		var.bindRoot(new slingshot$get_throw_context());
		var = const__18;
		var.setMeta((IPersistentMap)const__21);
		var.bindRoot(new slingshot$get_thrown_object());
	}

	/**
	 * RT.var interns each var in the named namespace, finding or creating it, so load can bind
	 * vars that nothing has defined yet.
	 */
	public static void __init0() {
		const__0 = RT.var("clojure.core", "in-ns");
		// A null namespace gives an unqualified symbol, which is what in-ns takes.
		const__1 = Symbol.intern(null, "slingshot.slingshot");
		const__2 = RT.var("slingshot.slingshot", "try+");

		const__3 = RT.keyword(null, "file");
		const__4 = RT.keyword(null, "line");
		const__5 = Integer.valueOf(4);

		const__6 = RT.keyword(null, "arglists");
		const__7 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "body"))}));

		const__8 = RT.keyword(null, "doc");

		// Metadata for try+ holds the argument vector [& body], the doc string, and :line and
		// :file entries that locate the definition in slingshot/slingshot.clj.
		const__9 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), 
			RT.keyword(null, "doc"), 
			"Like the try special form, but with enhanced catch clauses:\n\n"
			+ "    - catch non-Throwable objects thrown by throw+ as well as\n"
			+ "      Throwable objects thrown by throw or throw+;\n\n"
			+ "    - specify objects to catch by class name, key-values,\n"
			+ "      predicate, or arbitrary selector form;\n\n"
			+ "    - destructure the caught object;\n\n"
			+ "    - in a catch clause, access the names and values of the locals\n"
			+ "      visible at the throw site, including the name of the enclosing\n"
			+ "      function and its arguments (unless shadowed by nested locals).\n\n"
			+ "  A selector form is a form containing one or more instances of % to\n"
			+ "  be replaced by the thrown object. If it evaluates to truthy, the\n"
			+ "  object is caught.\n\n"
			+ "    The class name, key-values, and predicate selectors are\n"
			+ "    shorthand for these selector forms:\n\n"
			+ "      <class name>          => (instance? <class name> %)\n"
			+ "      [<key> <val> & <kvs>] => (and (= (get % <key>) <val>) ...)\n"
			+ "      <predicate>           => (<predicate> %)\n\n"
			+ "  The binding form in a try+ catch clause is not required to be a\n"
			+ "  simple symbol. It is subject to destructuring which allows easy\n"
			+ "  access to the contents of a thrown collection.\n\n"
			+ "  The local &throw-context is available within try+ catch clauses,\n"
			+ "  bound to the throw context for the caught object.\n\n"
			+ "  See also: throw+, get-throw-context", 
			RT.keyword(null, "line"), Integer.valueOf(4), 
			RT.keyword(null, "file"), "slingshot/slingshot.clj");

		const__10 = RT.var("slingshot.slingshot", "throw+");
		const__11 = Integer.valueOf(45);
		// Lists four argument shapes, the last one empty; as the doc string below says, throw+
		// with no arguments inside a try+ catch clause rethrows the caught object.
		const__12 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "object")), RT.vector(Symbol.intern(null, "object"), Symbol.intern(null, "message")), RT.vector(Symbol.intern(null, "object"), Symbol.intern(null, "fmt"), Symbol.intern(null, "arg"), Symbol.intern(null, "&"), Symbol.intern(null, "args")), RT.vector()}));

		const__13 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "object")), RT.vector(Symbol.intern(null, "object"), Symbol.intern(null, "message")), RT.vector(Symbol.intern(null, "object"), Symbol.intern(null, "fmt"), Symbol.intern(null, "arg"), Symbol.intern(null, "&"), Symbol.intern(null, "args")), RT.vector()})), 
			RT.keyword(null, "doc"), 
			"Like the throw special form, but can throw any object by wrapping\n"
			+ "  non-Throwable objects in a Throwable wrapper.\n\n"
			+ "  throw+ has the same syntax and behavior as throw for Throwable\n"
			+ "  objects. The message, cause, and stack trace are those carried by\n"
			+ "  the Throwable.\n\n"
			+ "  For non-Throwable objects, throw+ packages the object, message,\n"
			+ "  cause, stack trace, and environment in a Throwable wrapper:\n\n"
			+ "    - message: optional, specified either by a string or a format\n"
			+ "      string and args for clojure.core/format:\n\n"
			+ "      - % symbols (at any nesting depth) within args represent the\n"
			+ "        thrown object\n\n"
			+ "      - the default is: \"throw+: %s\" (pr-str %)\n\n"
			+ "    - cause: for a throw+ call within a try+ catch clause, the cause\n"
			+ "      is the outermost wrapper of the caught object being processed.\n"
			+ "      In any other case, the cause is nil;\n\n"
			+ "    - stack trace: the stack trace of the current thread at the time\n"
			+ "      of the throw+ call, starting at the function that encloses it;\n\n"
			+ "    - environment: a map from names to values for locals visible at\n"
			+ "      the throw+ call site, including the enclosing function and its\n"
			+ "      arguments (unless shadowed by nested locals).\n\n"
			+ "  Within a try+ catch clause, a throw+ call with no arguments rethrows\n"
			+ "  the caught object within its original (possibly nested) wrappers.\n\n"
			+ "  See also try+, get-throw-context", 
			RT.keyword(null, "line"), Integer.valueOf(45), 
			RT.keyword(null, "file"), "slingshot/slingshot.clj");

		const__14 = RT.var("slingshot.slingshot", "get-throw-context");
		const__15 = Integer.valueOf(92);
		const__16 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "t"))}));

		const__17 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "t"))})), 
			RT.keyword(null, "doc"), 
			"Returns the throw context for an object thrown by throw or throw+\n"
			+ "  given a Throwable t. Allows callers to access information about any\n"
			+ "  thrown object as a Clojure map.\n\n"
			+ "  If t or any Throwable in its cause chain wraps a non-Throwable\n"
			+ "  object thrown by throw+, returns the associated context with t\n"
			+ "  assoc'd as the value for :throwable, and the wrapper assoc'd as the\n"
			+ "  value for :wrapper, else returns a new context based on t.\n\n"
			+ "  Within a try+ catch clause, prefer using the &throw-context local to\n"
			+ "  calling get-throw-context explicitly.\n\n"
			+ "  A throw context is a map containing:\n\n"
			+ "    - for Throwable objects:\n"
			+ "      :object       the object;\n"
			+ "      :message      the message, from .getMessage;\n"
			+ "      :cause        the cause, from .getCause;\n"
			+ "      :stack-trace  the stack trace, from .getStackTrace;\n"
			+ "      :throwable    the object;\n\n"
			+ "    - for non-Throwable objects:\n"
			+ "      :object       the object;\n"
			+ "      :message      the message, see throw+;\n"
			+ "      :cause        the cause, see throw+;\n"
			+ "      :stack-trace  the stack trace, see throw+;\n"
			+ "      :environment  the environment, see throw+;\n"
			+ "      :wrapper      the Throwable wrapper that carried the object,\n"
			+ "                    see below;\n"
			+ "      :throwable    the outermost Throwable whose cause chain contains\n"
			+ "                    the wrapper, see below;\n\n"
			+ "  To throw a non-Throwable object, throw+ wraps it in a Throwable\n"
			+ "  wrapper. The wrapper is available via the :wrapper key in the throw\n"
			+ "  context.\n\n"
			+ "  Between being thrown and caught, the wrapper may be wrapped by other\n"
			+ "  exceptions (e.g., instances of RuntimeException or\n"
			+ "  java.util.concurrent.ExecutionException). get-throw-context searches\n"
			+ "  all nested wrappers to find the thrown object. The outermost wrapper\n"
			+ "  is available via the :throwable key in the throw context.\n\n"
			+ "  See also try+", 
			RT.keyword(null, "line"), Integer.valueOf(92), 
			RT.keyword(null, "file"), "slingshot/slingshot.clj");

		const__18 = RT.var("slingshot.slingshot", "get-thrown-object");
		const__19 = Integer.valueOf(139);
		const__20 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "t"))}));

		const__21 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(Symbol.intern(null, "t"))})), 
			RT.keyword(null, "doc"), 
			"Returns the object thrown by throw or throw+ given a Throwable.\n"
			+ "  Useful for processing a Throwable outside of a try+ form when the\n"
			+ "  source of the Throwable may or may not have been throw+.\n\n"
			+ "  See also get-throw-context", 
			RT.keyword(null, "line"), Integer.valueOf(139), 
			RT.keyword(null, "file"), "slingshot/slingshot.clj");
	}

	static {
		// Whatever fails here, checked or not, goes through rethrow so it is thrown as is; the JVM
		// then reports any non-Error thrown from a static initializer as
		// ExceptionInInitializerError.
		try {
			__init0();

			// Class.forName on this class during its own initialization returns the same class,
			// and its loader is pushed together with a namespace binding that in-ns can then set.
			clojure.lang.Compiler.pushNSandLoader(Class.forName("slingshot.slingshot__init").getClassLoader());
			try {
				load();
			} finally {
				// Pops exactly the bindings pushed above, even when load throws, so the thread's
				// earlier namespace binding is restored.
				Var.popThreadBindings();
			}
		} catch(Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Declared to return RuntimeException so that throw rethrow(t) satisfies the compiler. The
	 * cast to T is erased at run time, so the original Throwable leaves unchanged and the method
	 * never returns.
	 */
	static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
