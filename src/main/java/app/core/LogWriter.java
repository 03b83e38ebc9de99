package app.core;

public final class LogWriter {
	public final int mode;

	public LogWriter(int mode) {
		this.mode = mode;
	}

	// Mode 0 sends entries to the shared logger, any other mode prints them to standard output.
	public final void write(a6.b_2 entry) {
		switch (mode) {
			case 0:
				// Entries carrying a non-null d are logged with it as the Throwable, so d must be
				// one.
				if (entry.d != null) {
					ResourceBinder.log.warn(entry.toString(), (Throwable) entry.d);
				} else {
					ResourceBinder.log.info(entry.toString());
				}
				break;
			default:
				System.out.println(entry);
		}

	}
}
