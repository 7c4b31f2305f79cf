// Stand-in for Brigadier's StringReader: reads command text as Brigadier does.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public char read() { return string.charAt(cursor++); }

    public void expect(char c) throws CommandSyntaxException {
        if (!canRead() || peek() != c) {
            throw new CommandSyntaxException("Expected '" + c + "' at position " + cursor);
        }
        cursor++;
    }

    public String readString() throws CommandSyntaxException {
        if (canRead() && (peek() == '"' || peek() == '\'')) {
            char quote = string.charAt(cursor++);
            StringBuilder result = new StringBuilder();
            boolean escaped = false;
            while (canRead()) {
                char c = string.charAt(cursor++);
                if (escaped) {
                    // Unlike Brigadier, which steps the cursor back before throwing, an invalid
                    // escape here leaves it past the bad character.
                    if (c != quote && c != '\\') throw new CommandSyntaxException("Invalid escape sequence '" + c + "'");
                    result.append(c);
                    escaped = false;
                } else if (c == '\\') {
                    escaped = true;
                } else if (c == quote) {
                    return result.toString();
                } else {
                    result.append(c);
                }
            }
            throw new CommandSyntaxException("Unclosed quoted string");
        }
        return readWhile("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-.+");
    }

    public float readFloat() throws CommandSyntaxException {
        String number = readWhile("0123456789.-");
        // An empty number throws a plain exception here; Brigadier throws its built-in
        // expected-float error.
        if (number.isEmpty()) throw new CommandSyntaxException("Expected float at position " + cursor);
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            cursor -= number.length();
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerInvalidFloat().create(number);
        }
    }

    private String readWhile(String allowed) {
        int start = cursor;
        while (canRead() && allowed.indexOf(peek()) >= 0) cursor++;
        return string.substring(start, cursor);
    }
}
