/*
 * Exercises the slingshot macros through load-string and compares the printed form of each result,
 * so strings appear quoted.
 */
package slingshot;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import org.junit.BeforeClass;
import org.junit.Test;

public class SlingshotTest {

	@BeforeClass
	public static void requireSlingshot() {
		// Runs once, so every later load-string form can use these four names unqualified.
		eval("(require '[slingshot.slingshot :refer [try+ throw+ get-throw-context get-thrown-object]])");
	}

	private static String eval(String forms) {
		return RT.printString(RT.var("clojure.core", "load-string").invoke(forms));
	}

	@Test
	public void tryCatchesBySelectorWithElseAndFinally() {
		assertEquals("[[:kv 1] [:pred \"s\"] [:class \"ArithmeticException\"] :ok [:f :f :f :else :f]]",
				eval("(let [log (atom [])"
				+ "      f #(try+ (%) (catch [:type :a] {:keys [n]} [:kv n])"
				+ "           (catch string? s [:pred s])"
				+ "           (catch ArithmeticException e [:class (.getSimpleName (class e))])"
				+ "           (else (swap! log conj :else)) (finally (swap! log conj :f)))]"
				+ "  [(f #(throw+ {:type :a :n 1})) (f #(throw+ \"s\")) (f #(/ 1 0)) (f (constantly :ok)) @log])"));
	}

	@Test
	public void throwMessages() {
		assertEquals("[\"plain\" \"n is 1\" \"throw+: {:n 1}\"]",
				eval("(vec (for [f [#(throw+ {:n 1} \"plain\") (fn [] (throw+ {:n 1} \"n is %s\" (:n %))) #(throw+ {:n 1})]]"
				+ "  (try+ (f) (catch map? _ (:message &throw-context)))))"));
	}

	@Test
	public void rethrowAndUnselectedObjectsReachTheOuterTry() {
		assertEquals("[[:outer {:k 1}] [:outer :z]]",
				eval("[(try+ (try+ (throw+ {:k 1}) (catch [:k 1] _ (throw+))) (catch map? m [:outer m]))"
				+ " (try+ (try+ (throw+ :z) (catch [:k 1] _ :inner)) (catch keyword? k [:outer k]))]"));
	}

	@Test
	public void throwContextOfThrowMapAndPlainException() {
		assertEquals("[{:a 1} \"m\" true {:a 1} true \"plain\"]",
				eval("(let [t (try (throw+ {:a 1} \"m\") (catch Exception e e)) c (get-throw-context t)"
				+ "      e (Exception. \"plain\")]"
				+ "  [(:object c) (:message c) (identical? t (:throwable c)) (get-thrown-object t)"
				+ "   (identical? e (get-thrown-object e)) (:message (get-throw-context e))])"));
	}
}
