/* Stand-in for the QuanoZo reader SDK: an answer in class mode (quizzes), which this stand-in
 * reader has none of. */
package com.quanozo.saassdk.data;

public class QuestResult {
}
