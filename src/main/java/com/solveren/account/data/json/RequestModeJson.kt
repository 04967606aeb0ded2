/*
 * Maps the wire enum RequestModeJson to and from the domain RequestMode. The companion is a Moshi
 * adapter object whose @FromJson and @ToJson methods hand each direction to a BiMapJsonAdapter
 * built from the pairs below.
 */
package com.solveren.account.data.json

import com.solveren.account.RequestMode
import com.solveren.network.json.BiMapJsonAdapter
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class RequestModeJson {
    CREATE_ACCOUNT, LOGIN;

    companion object : JsonAdapter<RequestModeJson, RequestMode> {
        /**
         * CREATE_ACCOUNT pairs with SignUp and LOGIN with SignIn. Adding a constant on either side
         * needs a new pair here.
         */
        private val delegate = BiMapJsonAdapter(
            arrayOf(
                CREATE_ACCOUNT to RequestMode.SignUp,
                LOGIN to RequestMode.SignIn,
            )
        )

        @FromJson
        override fun RequestModeJson.fromJson(): RequestMode {
            return with(delegate) { this@fromJson.fromJson() }
        }

        @ToJson
        override fun RequestMode.toJson(): RequestModeJson {
            return with(delegate) { this@toJson.toJson() }
        }
    }
}
