/*
 * Reads parameter specs from classpath text resources and caches one SidSpecification for each
 * spec file name. load reads the lines of /spec/<name> through readLines. parse turns each
 * non-comment line into a ParameterSpec after checking the field count, name uniqueness, type,
 * access, save group and values, and the constructor then indexes the specs by lowercased name.
 * getSpecFileNameForSid reads a separate /sid/<name>.sid resource to find which spec file belongs
 * to a SID. Error messages carry the resource name and a 1-based line number.
 */
package com.valsalor.sidspecification;

import com.valsalor.servlink.datatype.BooleanDataTypeBuilder;
import com.valsalor.servlink.datatype.DataType;
import com.valsalor.servlink.datatype.DataTypeBuilder;
import com.valsalor.servlink.datatype.EnumeratedDataTypeBuilder;
import com.valsalor.servlink.datatype.FloatDataTypeBuilder;
import com.valsalor.servlink.datatype.SignedShortDataTypeBuilder;
import com.valsalor.servlink.datatype.UnsignedShortDataTypeBuilder;
import com.valsalor.servlink.parameter.AccessType;
import com.valsalor.sidfile.InvalidSidSpecFileException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The parameters of one SID spec file, read from the classpath resource /spec/&lt;spec file name&gt;.
 * <p>
 * One parameter a line: {@code <name> <type> <access> <group> <default> <min> <max>}, fields separated by
 * spaces or tabs; type short | ushort | float | bool | enum(V0,V1,...); access R | T; min and max are "-"
 * for bool and enum. Lines starting with '#' and blank lines are ignored.
 */
public class SidSpecification {
    /**
     * Keyed by the exact spec file name, so the key is case-sensitive. The map is guarded by the
     * class lock through the synchronized load, and entries are never removed.
     */
    private static final Map<String, SidSpecification> CACHE = new HashMap<>();

    private final String _specFileName;
    private final List<ParameterSpec> _parameters;
    private final Map<String, ParameterSpec> _byName;

    private SidSpecification(String specFileName, List<ParameterSpec> parameters) {
        _specFileName = specFileName;
        // The list is wrapped as unmodifiable because the cached spec is shared by every caller of
        // load.
        _parameters = Collections.unmodifiableList(parameters);
        _byName = new HashMap<>();
        for (ParameterSpec p : parameters) {
            // parse already rejects names that are equal ignoring case, so no entry here
            // overwrites another.
            _byName.put(p.getName().toLowerCase(Locale.ROOT), p);
        }
    }

    /** The spec of the resource /spec/&lt;specFileName&gt;; loaded once and then cached. */
    public static synchronized SidSpecification load(String specFileName)
            throws SidSpecificationFileNotFoundException, InvalidSidSpecFileException {
        SidSpecification spec = CACHE.get(specFileName);
        if (spec == null) {
            // If reading or parsing throws, nothing is cached, and the next call tries again.
            spec = new SidSpecification(specFileName, parse(specFileName, readLines("/spec/" + specFileName)));
            CACHE.put(specFileName, spec);
        }
        return spec;
    }

    public String getSpecFileName() {
        return _specFileName;
    }

    /** The parameters in file order. */
    public List<ParameterSpec> getParameters() {
        return _parameters;
    }

    /** The parameter of that name (case-insensitive), null if absent. */
    public ParameterSpec getParameter(String name) {
        return name == null ? null : _byName.get(name.toLowerCase(Locale.ROOT));
    }

    /** The spec file name named by the resource /sid/&lt;sidName&gt;.sid (one line "spec=&lt;file&gt;"). */
    public static String getSpecFileNameForSid(String sidName)
            throws SidSpecificationFileNotFoundException, InvalidSidSpecFileException {
        final String resource = "/sid/" + sidName + ".sid";
        for (String line : readLines(resource)) {
            final String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) {
                continue;
            }
            // The length check makes a bare "spec=" fall through to the error. Only the first line
            // that is neither blank nor a comment is considered.
            if (text.startsWith("spec=") && text.length() > "spec=".length()) {
                return text.substring("spec=".length()).trim();
            }
            throw new InvalidSidSpecFileException(resource + ": expected \"spec=<spec file name>\" but found \"" + text + "\"");
        }
        // Reached when the resource holds only blank or comment lines.
        throw new InvalidSidSpecFileException(resource + ": no \"spec=<spec file name>\" line");
    }

    private static List<String> readLines(String resource) throws SidSpecificationFileNotFoundException, InvalidSidSpecFileException {
        // The leading "/" in the resource name resolves it from the classpath root rather than
        // from this class's package.
        final InputStream in = SidSpecification.class.getResourceAsStream(resource);
        if (in == null) {
            throw new SidSpecificationFileNotFoundException("The file " + resource + " was not found");
        }
        final List<String> lines = new ArrayList<>();
        // Try-with-resources closes the stream even when reading fails. UTF-8 is set explicitly,
        // so decoding does not depend on the platform default.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            throw new InvalidSidSpecFileException(resource + ": " + e.getMessage());
        }
        return lines;
    }

    private static List<ParameterSpec> parse(String specFileName, List<String> lines) throws InvalidSidSpecFileException {
        final List<ParameterSpec> parameters = new ArrayList<>();
        final Map<String, String> seen = new HashMap<>();
        for (int i = 0; i < lines.size(); i++) {
            // i indexes the raw lines, so the reported line number i+1 counts blank and comment
            // lines as well.
            final String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            final String where = specFileName + " line " + (i + 1) + ": ";
            // Splitting on runs of whitespace after trim gives no empty fields. For example,
            // "Speed float T 1 0.0 0.0 100.0" yields 7 fields. Because of this split, an enum type
            // cannot contain spaces.
            final String[] fields = line.split("\\s+");
            if (fields.length != 7) {
                throw new InvalidSidSpecFileException(where + "expected 7 fields but found " + fields.length);
            }
            final String name = fields[0];
            // put returns the earlier spelling when the lowercased name was already seen, so
            // "Speed" and "speed" clash.
            if (seen.put(name.toLowerCase(Locale.ROOT), name) != null) {
                throw new InvalidSidSpecFileException(where + "parameter " + name + " is listed twice");
            }
            final DataTypeBuilder builder = builderOf(fields[1]);
            if (builder == null) {
                throw new InvalidSidSpecFileException(where + "unknown type \"" + fields[1] + "\"");
            }
            final AccessType access = AccessType.fromCode(fields[2]);
            if (access == null) {
                throw new InvalidSidSpecFileException(where + "access must be R or T, not \"" + fields[2] + "\"");
            }
            final int group;
            try {
                group = Integer.parseInt(fields[3]);
            } catch (NumberFormatException e) {
                throw new InvalidSidSpecFileException(where + "save group \"" + fields[3] + "\" is not a number");
            }
            // Only short, ushort and float are ranged. bool is recognised by its singleton and
            // enum by its class, because each enum line makes a new builder.
            final boolean ranged = builder != BooleanDataTypeBuilder.SINGLETON && !(builder instanceof EnumeratedDataTypeBuilder);
            // The default is parsed with the type's builder but is not checked against min and
            // max.
            final DataType defaultValue = value(builder, fields[4], where, "default");
            DataType min = null;
            DataType max = null;
            if (ranged) {
                min = value(builder, fields[5], where, "min");
                max = value(builder, fields[6], where, "max");
                // min equal to max is accepted; only min greater than max is refused.
                if (min.compareTo(max) > 0) {
                    throw new InvalidSidSpecFileException(where + "min is greater than max");
                }
            } else if (!fields[5].equals("-") || !fields[6].equals("-")) {
                throw new InvalidSidSpecFileException(where + "min and max must be \"-\" for type " + fields[1]);
            }
            // The handle is the count of parameters before this one, which is their 0-based order.
            // It is not the file line number: the first parameter after three comment lines gets
            // handle 0.
            parameters.add(new ParameterSpec(name, parameters.size(), access, group, builder, defaultValue, min, max));
        }
        return parameters;
    }

    private static DataType value(DataTypeBuilder builder, String text, String where, String what) throws InvalidSidSpecFileException {
        try {
            return builder.build(text);
        } catch (ParseException e) {
            throw new InvalidSidSpecFileException(where + "bad " + what + " value: " + e.getMessage());
        }
    }

    private static DataTypeBuilder builderOf(String type) {
        switch (type) {
            case "short":
                return SignedShortDataTypeBuilder.SINGLETON;
            case "ushort":
                return UnsignedShortDataTypeBuilder.SINGLETON;
            case "float":
                return FloatDataTypeBuilder.SINGLETON;
            case "bool":
                return BooleanDataTypeBuilder.SINGLETON;
            default:
                // The length check requires at least one character between the parentheses.
                if (type.startsWith("enum(") && type.endsWith(")") && type.length() > "enum()".length()) {
                    // The -1 limit keeps trailing empty strings, so "enum(A,)" gives ["A", ""] and
                    // is rejected by the loop, as is "enum(A,,B)".
                    final String[] names = type.substring("enum(".length(), type.length() - 1).split(",", -1);
                    for (String n : names) {
                        if (n.isEmpty()) {
                            return null;
                        }
                    }
                    return new EnumeratedDataTypeBuilder(names);
                }
                // An unknown type gives null, which parse turns into an
                // InvalidSidSpecFileException.
                return null;
        }
    }
}
