// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft;

/** A report of a fatal error: a title and the exception behind it. */
public class CrashReport {
    private final String title;
    private final Throwable exception;

    public CrashReport(String title, Throwable exception) {
        this.title = title;
        this.exception = exception;
    }

    /** forThrowable: unwraps a ReportedException to its report. */
    public static CrashReport m_127521_(Throwable t, String title) {
        while (t instanceof java.util.concurrent.CompletionException && t.getCause() != null) t = t.getCause();
        return t instanceof ReportedException r ? r.m_134761_() : new CrashReport(title, t);
    }

    /** getTitle */
    public String m_127526_() { return title; }

    /** getException */
    public Throwable m_127524_() { return exception; }

    @Override
    public String toString() { return "---- Crash report ----\nDescription: " + title + "\n\n" + exception; }
}
