/* Stand-in for the host's string utilities. */
package kd.hr.hbp.common.util;

import java.util.Objects;

public final class HRStringUtils {
	public static boolean equals(String a, String b) {
		return Objects.equals(a, b);
	}
}
