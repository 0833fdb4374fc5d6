/*
 * Holds a user value and a token, set only in the constructor. toString prints both values.
 */
package com.garriro.tbleader.model.body;

public class UserInfoBody {

    private String User;
    private String Token;

    /**
     * The first argument, named strategy, is stored into the User field.
     */
    public UserInfoBody(String strategy, String token) {

        User = strategy;
        Token = token;
    }

    @Override
    public String toString() {
        return "UserInfoBody{" +
                "User='" + User + '\'' +
                ", Token='" + Token + '\'' +
                '}';
    }
}
