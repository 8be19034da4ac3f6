/*
 * Tests talvira.core in process through its vars, and end to end by running the talvira.core main
 * class in a child JVM, using files written to a per-test temporary folder.
 */
package talvira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PipedWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@BeforeClass
	public static void loadCore() throws Exception {
		// Initializing the gen-class start loads talvira.core, as java talvira.core does.
		Class.forName("talvira.core");
	}

	private String file(String name, String text) throws IOException {
		File f = dir.newFile(name);
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return f.getPath();
	}

	private static Object call(String name, Object arg) {
		return RT.var("talvira.core", name).invoke(arg);
	}

	@Test
	public void erlFormatTakesEveryRule() {
		Object value = RT.var("clojure.core", "load-string").invoke(
				"[(list (keyword \"a_b@2\") 'Sym :max-conn (symbol \"it's\\\\\")) \"q\\\"b\\\\\" {:port 8080}"
				+ " #{nil} (map inc [1]) true 1.5 []]");
		assertEquals("{[a_b@2,'Sym','max-conn','it\\'s\\\\'],\"q\\\"b\\\\\",[{port,8080}],"
				+ "[undefined],[2],true,1.5,{}}", call("erl-format", value));
	}

	@Test
	public void loadExprReturnsLastFormOrThrowsTheFailure() throws Exception {
		// The last form (* x 2) yields a Long, hence 42L.
		assertEquals(42L, call("load-expr", file("a.clj", "(def x 21)\n(* x 2)\n")));
		// Only a path is built and the file is never created, so load-file fails.
		String missing = new File(dir.getRoot(), "missing.clj").getPath();
		try {
			call("load-expr", missing);
			fail();
		} catch(Exception e) {
			IPersistentMap thrown = (IPersistentMap)RT.var("slingshot.slingshot", "get-thrown-object").invoke(e);
			assertEquals(missing, thrown.valAt(RT.keyword(null, "filename")));
			assertEquals(e.getCause().getMessage(), thrown.valAt(RT.keyword(null, "message")));
			assertTrue(e.getCause() instanceof FileNotFoundException);
		}
	}

	@Test
	public void loadFilesWritesATermPerFile() throws Exception {
		StringWriter out = new StringWriter();
		// Popping in finally keeps this *out* binding from reaching other tests.
		Var.pushThreadBindings(RT.map(RT.OUT, out));
		try {
			assertNull(call("load-files", RT.list(file("a.clj", "{:k \"v\"}"), file("b.clj", "(+ 1 2)"))));
		} finally {
			Var.popThreadBindings();
		}
		assertEquals("[{k,\"v\"}].\n3.\n", out.toString());
	}

	@Test
	public void mainThrowsOnWhatIsNotALoadFailure() throws Exception {
		// An unconnected pipe fails on write, which is not a load-expr failure.
		Var.pushThreadBindings(RT.map(RT.OUT, new PipedWriter()));
		try {
			call("-main", file("a.clj", "1"));
			fail();
		} catch(Exception e) {
			// The original IOException arrives unwrapped, and -main never reaches System.exit,
			// which would end the test JVM.
			assertTrue(e instanceof IOException);
		} finally {
			Var.popThreadBindings();
		}
	}

	private static String[] run(String... args) throws Exception {
		// The child runs with this JVM's java binary and class path, and the test arguments come
		// after the main class name.
		String[] command = new String[args.length + 4];
		command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		command[3] = "talvira.core";
		System.arraycopy(args, 0, command, 4, args.length);
		Process p = new ProcessBuilder(command).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
		return new String[] {out, err, String.valueOf(p.waitFor())};
	}

	@Test
	public void mainPrintsTermsOrReportsTheFailedFile() throws Exception {
		String good = file("good.clj", "{:port 8080}");
		// The three entries are stdout, an empty stderr and exit code 0.
		assertEquals("[[{port,8080}].\n, , 0]", java.util.Arrays.toString(run(good)));
		// missing.clj is resolved in the child's working directory and is not found there; the
		// good file's term is still printed first.
		String[] failed = run(good, "missing.clj");
		assertEquals("[{port,8080}].\n", failed[0]);
		assertEquals("talvira: missing.clj: missing.clj (No such file or directory)\n", failed[1]);
		assertEquals("1", failed[2]);
	}
}
