package org.cyvolor.talrano.generated.talrano

import kotlinx.serialization.Serializable

/**
 * Users found by nickname (data shape only).
 */
class UsersQuery {
    @Serializable
    data class Data(val users: List<User>) {
        /**
         * All three fields are required, so a user without avatarUrl fails to decode.
         */
        @Serializable
        data class User(val id: String, val nickname: String, val avatarUrl: String)
    }
}
