/* Stand-in for the QuanoZo reader SDK: a subtitle sentence, which this stand-in reader has none of. */
package com.quanozo.saassdk.data;

public class Sentence {
}
