/*
 * Maps an attempt count to a score: 10 for zero, and 0 for any other value, negatives included.
 */
package com.melrabex;

public class ScoreDetail {

	public static int getScoreDetail(int attemptCount) {

		switch(attemptCount)
        {
		case 0:
			return 10;
        case 1:
                return 0;
        case 2:
                return 0;
        default:
                return 0;
        }
    }
}
