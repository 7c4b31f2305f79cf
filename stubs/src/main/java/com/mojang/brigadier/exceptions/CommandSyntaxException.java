// Stand-in for Brigadier's CommandSyntaxException and its built-in exception types.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public static final BuiltInExceptions BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

    public CommandSyntaxException(String message) {
        super(message);
    }

    public static class BuiltInExceptions {
        public Type readerInvalidInt() { return new Type("Invalid integer '%s'"); }
        public Type readerInvalidFloat() { return new Type("Invalid float '%s'"); }
    }

    public record Type(String format) {
        /**
         * Brigadier also stores the type on the exception; this keeps only text.
         */
        public CommandSyntaxException create(Object value) {
            return new CommandSyntaxException(String.format(format, value));
        }
    }
}
