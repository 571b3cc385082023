// Stand-in for the host (Minecraft 1.20.1 / Forge).
package net.minecraft;

/** An exception carrying a crash report. */
public class ReportedException extends RuntimeException {
    private final CrashReport report;

    public ReportedException(CrashReport report) {
        super(report.m_127526_(), report.m_127524_());
        this.report = report;
    }

    /** getReport */
    public CrashReport m_134761_() { return report; }
}
