/* Stand-in for the QuanoZo reader SDK: subtitle speech settings, which this stand-in reader doesn't
 * read aloud. */
package com.quanozo.saassdk.tts;

public class TTSConfig {
}
