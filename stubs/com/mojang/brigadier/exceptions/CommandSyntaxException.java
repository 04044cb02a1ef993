// Stand-in for Brigadier's CommandSyntaxException: a parse or dispatch failure with a message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    // Simplified: the real class takes an exception type and a message; getMessage() is inherited.
    public CommandSyntaxException(String message) {
        super(message);
    }
}
