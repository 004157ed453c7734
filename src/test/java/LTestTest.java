/*
 * Runs LTest.main with different arguments, captures what it prints by swapping System.out, and
 * checks the messages for check out, check in, attribute setting and bad syntax. The JLmgr shown
 * refuses every check out and check in, so the error text is expected.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LTestTest {

	// Runs LTest with args and returns what it printed.
	static String run(String... args) {
		PrintStream				out	= System.out;
		ByteArrayOutputStream	buf	= new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			LTest.main(args);
		} finally {
			// Restored in finally so a throwing main doesn't leave later tests printing into a
			// dead buffer.
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	public void checkOut() {
		String	out	= run("1", "FEAT", "3.1");
		assertTrue(out, out.contains("Checkout error = "));
		assertTrue(out, out.contains("Server refused check out of FEAT version 3.1."));
		out = run("1", "FEAT");
		assertTrue(out, out.contains("Args.len = 2") && out.contains("Syntax:"));
	}

	@Test
	public void checkIn() {
		String	out	= run("2", "FEAT");
		assertTrue(out, out.contains("Checkin error = ") && out.contains("FEAT is not checked out."));
	}

	@Test
	public void attribute() {
		assertTrue(run("5", "2", "VALUE").contains("SPECIAL_FEATURE=VALUE has been set."));
		String	out	= run("5", "7", "VALUE");
		// With attribute 7 the warning must come first, and the value is still reported as set
		// afterwards.
		int		warn	= out.indexOf("Only SPECIAL_FEATURE (value 2) can be set.");
		assertTrue(out, warn >= 0 && out.indexOf("SPECIAL_FEATURE=VALUE has been set.") > warn);
	}

	@Test
	public void syntax() {
		assertTrue(run().contains("Syntax:"));
		assertTrue(run("3").contains("Syntax:"));
	}
}
