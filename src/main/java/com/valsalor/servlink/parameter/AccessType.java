package com.valsalor.servlink.parameter;

/**
 * How a parameter may be accessed: read-only (live status) or tunable.
 */
public final class AccessType {
    public static final AccessType READ_ONLY = new AccessType("R");
    public static final AccessType TUNABLE = new AccessType("T");

    private final String _code;

    private AccessType(String code) {
        _code = code;
    }

    /** The access type of a spec file code, "R" or "T"; null for any other code. */
    public static AccessType fromCode(String code) {
        if (READ_ONLY._code.equalsIgnoreCase(code)) {
            return READ_ONLY;
        }
        if (TUNABLE._code.equalsIgnoreCase(code)) {
            return TUNABLE;
        }
        return null;
    }
}
