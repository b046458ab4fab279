package model;

import java.io.File;

import instrument.InstrumentReport;

/** The base of every key; also loads crash-shield reports for ModalDispatcher. */
public abstract class KeyBase {
    /**
     * Each call makes a new report; nothing is cached.
     */
    public static InstrumentReport loadReport(File file) {
        return new InstrumentReport(file);
    }
}
