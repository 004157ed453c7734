/*
 * Command-line driver for a license manager: the first argument picks an action code, the
 * remaining arguments feed the matching JLmgr call, and a zero result means success. Code 1 checks
 * out a feature at a version, code 2 checks a feature in, and code 5 sets an attribute. On a
 * nonzero result, the messages that ermsg writes into a shared buffer are printed. Each run
 * performs one action.
 */
import com.Compuware.License.JLmgr;

public class LTest {

	public static void syntax() {
		System.out.println("Syntax:");
		System.out.println("Check out: java LTest 1 feature version");
		System.out.println("Check in : java LTest 2 feature");
		System.out.println("Attribute: java LTest 5 2 attributevalue");
	}

	public static void main(String[] args) {

		String		feature;	// L-License feature
		String		version;	// L-License feature version
		JLmgr		lmgr	= new JLmgr();
		int			ckout;
		int			ckin;
		int			attribute;

		// Both info and ermsg fill this shared buffer, and ermsg returns how many entries it
		// wrote.
		String[]	szMsg	= new String[100];
		int			nMsg;
		int			i;

		// Print arg array.
		for (i = 0; i < args.length; i++) {
			System.out.println(args[i]);
		}

		if (args.length > 0) {
			// A non-numeric first argument makes parseInt throw NumberFormatException instead of
			// printing the syntax help.
			switch (Integer.parseInt(args[0])) {
				case 1:	// Check out.
					if (args.length == 3) {
						// Check out with user arguments.
						feature = args[1];
						version = args[2];
					} else {
						System.out.println("Args.len = " + args.length);
						syntax();
						return;
					}
					ckout = lmgr.ckout(feature, version);
					if (ckout == 0) {
						System.out.println(feature + version + " checked out.");
						lmgr.info(szMsg);
						// Only the first five buffer entries are printed after a successful
						// checkout.
						for (i = 0; i < 5; i++) {
							System.out.println(szMsg[i]);
						}
					} else {
						System.out.println("Checkout error = " + ckout);
						nMsg = lmgr.ermsg(szMsg);
						for (i = 0; i < nMsg; i++) {
							System.out.println(szMsg[i]);
						}
						return;
					}
					break;
				case 2:	// Check in.
					if (args.length == 2) {
						// Check in with user arguments.
						feature = args[1];
					} else {
						syntax();
						return;
					}
					ckin = lmgr.ckin(feature);
					if (ckin == 0) {
						System.out.println(feature + " checked in.");
					} else {
						System.out.println("Checkin error = " + ckin);
						nMsg = lmgr.ermsg(szMsg);
						for (i = 0; i < nMsg; i++) {
							System.out.println(szMsg[i]);
						}
					}
					break;
				case 5:	// Attribute.
					if (args.length == 3) {
						// Set attribute with user arguments.
						attribute = Integer.parseInt(args[1]);
						// Only value 2, SPECIAL_FEATURE, can be set.
						if (attribute != 2) {
							System.out.println("Only SPECIAL_FEATURE (value 2) can be set.");
							// Any other code is replaced by 2, so "java LTest 5 7 x" still sets
							// attribute 2 to "x".
							attribute = 2;
						}
					} else {
						// A wrong argument count for code 5 exits without printing the syntax
						// help.
						return;
					}
					// The attribute variable now holds the status code, not the attribute number.
					attribute = lmgr.attribute(attribute, args[2]);
					if (attribute == 0) {
						System.out.println("SPECIAL_FEATURE=" + args[2] + " has been set.");
					} else {
						System.out.println("Attribute error = " + attribute);
						nMsg = lmgr.ermsg(szMsg);
						for (i = 0; i < nMsg; i++) {
							System.out.println(szMsg[i]);
						}
					}
					break;
				default:
					syntax();
					return;
			}
		} else {
			syntax();
			return;
		}
		return;
	}
}
