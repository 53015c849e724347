/*
 * Holds a recorder's polling flag, interval and sample list; signalPolled appends each reading to
 * whichever list it is passed.
 */
package com.telrerix;

import java.util.ArrayList;
import java.util.List;

final class SignalRecorder
{
	volatile boolean running;
	long pollIntervalMs;
	final List<long[]> samples = new ArrayList<long[]>();
	
	// one polled sample: { time, value }
	static void signalPolled(SignalRecorder recorder, List<long[]> samples, int value, long time)
	{
		samples.add(new long[] { time, value });
	}
}
