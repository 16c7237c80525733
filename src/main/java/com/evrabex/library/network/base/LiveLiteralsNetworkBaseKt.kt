/*
 * Holds a set of fixed text values and one integer, each of which can be swapped at runtime
 * through the Compose live-literal mechanism instead of being read as a constant. Every literal
 * has three parts: a plain default field near the end of the object, a nullable State cache field,
 * and an accessor that reads one of the two. When live literals are off, an accessor returns its
 * default field directly. When they are on, the first call wraps the current default in a State
 * from liveLiteral and caches it, and later calls read that State. The string values cover log
 * prefixes, separator lines, a request header name and the pieces used to build a query string.
 */
package com.evrabex.library.network.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in is required because isLiveLiteralsEnabled and liveLiteral carry the
 * InternalComposeApi marker, and using such APIs without opting in is a compile error. The object
 * is a singleton, so every caller shares one cache field per literal and one default field per
 * literal.
 */
@OptIn(InternalComposeApi::class)
object `LiveLiterals$NetworkBaseKt` {
    // ==================== Int 字面量 ====================

    @JvmField
    var `State$Int$class_NetworkBase`: State<Int>? = null

    /**
     * Returns the integer literal, whose default of 8 is declared near the end of the object.
     * Every accessor below follows the same steps, so reading this one explains the rest: check
     * the global flag, fall back to the default field, or lazily create and cache a State and
     * return its current value.
     */
    fun `Int$class_NetworkBase`(): Int {
        // With live literals disabled, no State is created, and the default field is read again on
        // each call. A new value assigned to that field is therefore seen by the very next call.
        if (!isLiveLiteralsEnabled) {
            return `Int$class_NetworkBase`
        }
        // The elvis operator creates the State only while the cache field is still null. The State
        // is seeded with whatever the default field holds at that moment. After that, this
        // accessor ignores the default field, so changing it later has no effect while live
        // literals stay enabled.
        val state = `State$Int$class_NetworkBase`
            ?: liveLiteral("Int\$class-NetworkBase", `Int$class_NetworkBase`).also {
                // Writing the new State back into the cache field is what makes later calls skip
                // liveLiteral. Without this assignment, every call would go through the key lookup
                // again.
                `State$Int$class_NetworkBase` = it
            }
        // Reading value on a Compose State inside composition records the read. An update pushed
        // through liveLiteral for this key can then cause the reading code to recompose.
        return state.value
    }

    // ==================== String 字面量 ====================

    /**
     * GET 请求地址日志前缀
     */
    @JvmField
    var `State$String$0$str$arg_0$call_d$fun_getRequest$class_NetworkBase`: State<String>? = null

    /**
     * The key passed to liveLiteral is the accessor's name with underscores turned into hyphens
     * and each dollar sign escaped. Keys must stay distinct between accessors so that each literal
     * gets its own State.
     */
    fun `String$0$str$arg_0$call_d$fun_getRequest$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_0$call_d$fun_getRequest$class_NetworkBase`
        }
        val state = `State$String$0$str$arg_0$call_d$fun_getRequest$class_NetworkBase`
            ?: liveLiteral("String\$0\$str\$arg-0\$call-d\$fun-getRequest\$class-NetworkBase", `String$0$str$arg_0$call_d$fun_getRequest$class_NetworkBase`).also {
                `State$String$0$str$arg_0$call_d$fun_getRequest$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 异步请求完成日志前缀
     */
    @JvmField
    var `State$String$0$str$arg_0$call_d$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: State<String>? = null

    /**
     * Serves the completion message for asynchronous requests. It has its own key, separate from
     * the synchronous completion prefix further down, so the two messages can be changed
     * independently at runtime.
     */
    fun `String$0$str$arg_0$call_d$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_0$call_d$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
        }
        val state = `State$String$0$str$arg_0$call_d$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
            ?: liveLiteral("String\$0\$str\$arg-0\$call-d\$fun-onResponse\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-request\$class-NetworkBase", `String$0$str$arg_0$call_d$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`).also {
                `State$String$0$str$arg_0$call_d$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * POST 请求地址日志前缀
     */
    @JvmField
    var `State$String$0$str$arg_0$call_d$fun_postRequest$class_NetworkBase`: State<String>? = null

    /**
     * The default text matches the GET prefix accessor above, but the cache field and key are
     * separate. Editing one prefix at runtime does not change the other.
     */
    fun `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkBase`
        }
        val state = `State$String$0$str$arg_0$call_d$fun_postRequest$class_NetworkBase`
            ?: liveLiteral("String\$0\$str\$arg-0\$call-d\$fun-postRequest\$class-NetworkBase", `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkBase`).also {
                `State$String$0$str$arg_0$call_d$fun_postRequest$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 同步请求完成日志前缀
     */
    @JvmField
    var `State$String$0$str$arg_0$call_d$fun_requestSync$class_NetworkBase`: State<String>? = null

    /**
     * Synchronous completion prefix. When the flag is off it returns its default field directly;
     * when the flag is on it returns the value of its own cached State.
     */
    fun `String$0$str$arg_0$call_d$fun_requestSync$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_0$call_d$fun_requestSync$class_NetworkBase`
        }
        val state = `State$String$0$str$arg_0$call_d$fun_requestSync$class_NetworkBase`
            ?: liveLiteral("String\$0\$str\$arg-0\$call-d\$fun-requestSync\$class-NetworkBase", `String$0$str$arg_0$call_d$fun_requestSync$class_NetworkBase`).also {
                `State$String$0$str$arg_0$call_d$fun_requestSync$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 异步失败前缀
     */
    @JvmField
    var `State$String$0$str$arg_0$call_e$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: State<String>? = null

    /**
     * Prefix for the asynchronous failure message. Its key, unlike the others in this group,
     * contains call-e rather than call-d, which keeps it distinct from the failure separator line
     * accessor below.
     */
    fun `String$0$str$arg_0$call_e$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$0$str$arg_0$call_e$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
        }
        val state = `State$String$0$str$arg_0$call_e$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
            ?: liveLiteral("String\$0\$str\$arg-0\$call-e\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-request\$class-NetworkBase", `String$0$str$arg_0$call_e$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`).also {
                `State$String$0$str$arg_0$call_e$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 参数拼接：参数间分隔符
     */
    @JvmField
    var `State$String$arg_0$call_append$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`: State<String>? = null

    /**
     * Separator placed before each key=value pair. Together with the equals literal below and the
     * defaults "&" and "=", a single entry a→1 becomes "&a=1" and two entries become "&a=1&b=2".
     */
    fun `String$arg_0$call_append$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_append$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_append$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-append\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-getHashMapParams\$class-NetworkBase", `String$arg_0$call_append$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`).also {
                `State$String$arg_0$call_append$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 参数拼接：key=value 中间的等号
     */
    @JvmField
    var `State$String$arg_0$call_append_2$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`: State<String>? = null

    /**
     * The equals sign placed between a key and its value in each appended pair. Its key differs
     * from the separator accessor's key only by the -2 suffix, so neither accessor can pick up the
     * other's State.
     */
    fun `String$arg_0$call_append_2$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_append_2$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_append_2$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-append-2\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-getHashMapParams\$class-NetworkBase", `String$arg_0$call_append_2$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`).also {
                `State$String$arg_0$call_append_2$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 分隔线
     */
    @JvmField
    var `State$String$arg_0$call_d$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: State<String>? = null

    /**
     * Separator line for the asynchronous failure path. Its default is the same dash string as the
     * two separator accessors that follow, but each of the three has its own State.
     */
    fun `String$arg_0$call_d$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_d$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_d$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-d\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-request\$class-NetworkBase", `String$arg_0$call_d$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`).also {
                `State$String$arg_0$call_d$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 分隔线
     */
    @JvmField
    var `State$String$arg_0$call_d_1$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: State<String>? = null

    /**
     * Separator line for the asynchronous success path. Uses the same lazy caching as the
     * accessors above and is keyed independently of the failure and synchronous separators.
     */
    fun `String$arg_0$call_d_1$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_d_1$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_d_1$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-d-1\$fun-onResponse\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-request\$class-NetworkBase", `String$arg_0$call_d_1$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`).also {
                `State$String$arg_0$call_d_1$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 分隔线
     */
    @JvmField
    var `State$String$arg_0$call_d_1$fun_requestSync$class_NetworkBase`: State<String>? = null

    /**
     * Separator line for the synchronous path, one of three accessors with identical default text.
     */
    fun `String$arg_0$call_d_1$fun_requestSync$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_d_1$fun_requestSync$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_d_1$fun_requestSync$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-d-1\$fun-requestSync\$class-NetworkBase", `String$arg_0$call_d_1$fun_requestSync$class_NetworkBase`).also {
                `State$String$arg_0$call_d_1$fun_requestSync$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * GET 请求头名称
     */
    @JvmField
    var `State$String$arg_0$call_header$$this$call_url$$this$call_get$$this$call_build$val_request$fun_getRequest$class_NetworkBase`: State<String>? = null

    /**
     * Header name for the GET request. The default is "token", the same as the POST header
     * accessor below. Because the States are separate, a runtime change to one header name leaves
     * the other unchanged.
     */
    fun `String$arg_0$call_header$$this$call_url$$this$call_get$$this$call_build$val_request$fun_getRequest$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_header$$this$call_url$$this$call_get$$this$call_build$val_request$fun_getRequest$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_header$$this$call_url$$this$call_get$$this$call_build$val_request$fun_getRequest$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-header\$\$this\$call-url\$\$this\$call-get\$\$this\$call-build\$val-request\$fun-getRequest\$class-NetworkBase", `String$arg_0$call_header$$this$call_url$$this$call_get$$this$call_build$val_request$fun_getRequest$class_NetworkBase`).also {
                `State$String$arg_0$call_header$$this$call_url$$this$call_get$$this$call_build$val_request$fun_getRequest$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * POST 请求头名称
     */
    @JvmField
    var `State$String$arg_0$call_header$$this$call_url$$this$call_post$$this$call_build$val_request$fun_postRequest$class_NetworkBase`: State<String>? = null

    /**
     * Header name for the POST request. It follows the same steps as the GET header accessor and
     * has its own cache field.
     */
    fun `String$arg_0$call_header$$this$call_url$$this$call_post$$this$call_build$val_request$fun_postRequest$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_header$$this$call_url$$this$call_post$$this$call_build$val_request$fun_postRequest$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_header$$this$call_url$$this$call_post$$this$call_build$val_request$fun_postRequest$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-header\$\$this\$call-url\$\$this\$call-post\$\$this\$call-build\$val-request\$fun-postRequest\$class-NetworkBase", `String$arg_0$call_header$$this$call_url$$this$call_post$$this$call_build$val_request$fun_postRequest$class_NetworkBase`).also {
                `State$String$arg_0$call_header$$this$call_url$$this$call_post$$this$call_build$val_request$fun_postRequest$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 异步失败分隔线下方空字符串
     */
    @JvmField
    var `State$String$arg_0$call_i$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: State<String>? = null

    /**
     * Companion line printed after the failure separator. It shares its default field's text with
     * the matching success and synchronous accessors but keeps its own key.
     */
    fun `String$arg_0$call_i$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_i$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_i$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-i\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-request\$class-NetworkBase", `String$arg_0$call_i$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`).also {
                `State$String$arg_0$call_i$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 异步成功分隔线下方空字符串
     */
    @JvmField
    var `State$String$arg_0$call_i$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: State<String>? = null

    /**
     * Companion line for the asynchronous success path. It is cached in its own State field once
     * live literals are enabled.
     */
    fun `String$arg_0$call_i$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_i$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_i$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-i\$fun-onResponse\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-request\$class-NetworkBase", `String$arg_0$call_i$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`).also {
                `State$String$arg_0$call_i$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 同步成功分隔线下方空字符串
     */
    @JvmField
    var `State$String$arg_0$call_i$fun_requestSync$class_NetworkBase`: State<String>? = null

    /**
     * Companion line for the synchronous path. It is the last of the three line accessors that
     * share one pattern but use distinct keys.
     */
    fun `String$arg_0$call_i$fun_requestSync$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_i$fun_requestSync$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_i$fun_requestSync$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-i\$fun-requestSync\$class-NetworkBase", `String$arg_0$call_i$fun_requestSync$class_NetworkBase`).also {
                `State$String$arg_0$call_i$fun_requestSync$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * replaceFirst 查询字符串第一个 & 为 ?
     */
    @JvmField
    var `State$String$arg_0$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`: State<String>? = null

    /**
     * The first argument given to replaceFirst, which is the text searched for. Its default is
     * "&", the same as the pair separator above.
     */
    fun `String$arg_0$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_0$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`
        }
        val state = `State$String$arg_0$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`
            ?: liveLiteral("String\$arg-0\$call-replaceFirst\$fun-getHashMapParams\$class-NetworkBase", `String$arg_0$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`).also {
                `State$String$arg_0$call_replaceFirst$fun_getHashMapParams$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * replaceFirst 替换第一个 & 为 ?
     */
    @JvmField
    var `State$String$arg_1$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`: State<String>? = null

    /**
     * The replacement text given to replaceFirst. With the defaults "&" and "?", a built string
     * "&a=1&b=2" becomes "?a=1&b=2", because only the first match is replaced.
     */
    fun `String$arg_1$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg_1$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`
        }
        val state = `State$String$arg_1$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`
            ?: liveLiteral("String\$arg-1\$call-replaceFirst\$fun-getHashMapParams\$class-NetworkBase", `String$arg_1$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`).also {
                `State$String$arg_1$call_replaceFirst$fun_getHashMapParams$class_NetworkBase` = it
            }
        return state.value
    }

    /**
     * 参数为空时的返回值
     */
    @JvmField
    var `State$String$branch$if$fun_getHashMapParams$class_NetworkBase`: State<String>? = null

    /**
     * Value returned when the parameter map has no entries. Its key names the if branch it belongs
     * to.
     */
    fun `String$branch$if$fun_getHashMapParams$class_NetworkBase`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$branch$if$fun_getHashMapParams$class_NetworkBase`
        }
        val state = `State$String$branch$if$fun_getHashMapParams$class_NetworkBase`
            ?: liveLiteral("String\$branch\$if\$fun-getHashMapParams\$class-NetworkBase", `String$branch$if$fun_getHashMapParams$class_NetworkBase`).also {
                `State$String$branch$if$fun_getHashMapParams$class_NetworkBase` = it
            }
        return state.value
    }

    // ==================== 默认值定义 ====================
    @JvmField
    var `Int$class_NetworkBase`: Int = 8

    /**
     * The default fields are declared after the accessors. This is fine because object
     * initialization finishes before any accessor can run. Each default field is a public mutable
     * JvmField, read by its accessor as described above.
     */
    @JvmField
    var `String$0$str$arg_0$call_d$fun_getRequest$class_NetworkBase`: String = "网络请求地址："

    /**
     * Default header name for the GET request, also read as the seed value on the first
     * live-literal call.
     */
    @JvmField
    var `String$arg_0$call_header$$this$call_url$$this$call_get$$this$call_build$val_request$fun_getRequest$class_NetworkBase`: String = "token"

    /**
     * Same text as the GET prefix default. Changing one field does not change the other.
     */
    @JvmField
    var `String$0$str$arg_0$call_d$fun_postRequest$class_NetworkBase`: String = "网络请求地址："

    /**
     * Default header name for the POST request.
     */
    @JvmField
    var `String$arg_0$call_header$$this$call_url$$this$call_post$$this$call_build$val_request$fun_postRequest$class_NetworkBase`: String = "token"

    /**
     * Default prefix for the asynchronous failure message.
     */
    @JvmField
    var `String$0$str$arg_0$call_e$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: String = "异步网络请求异常："

    /**
     * Dash separator for the failure path. The success and synchronous separators use identical
     * text in their own fields.
     */
    @JvmField
    var `String$arg_0$call_d$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: String = "-----------------------------------------------------"

    @JvmField
    var `String$arg_0$call_i$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: String = ""

    /**
     * Default prefix for the asynchronous completion message.
     */
    @JvmField
    var `String$0$str$arg_0$call_d$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: String = "异步网络请求完成："

    @JvmField
    var `String$arg_0$call_d_1$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: String = "-----------------------------------------------------"

    @JvmField
    var `String$arg_0$call_i$fun_onResponse$class_$no_name_provided$$arg_0$call_enqueue$fun_request$class_NetworkBase`: String = ""

    /**
     * Default prefix for the synchronous completion message.
     */
    @JvmField
    var `String$0$str$arg_0$call_d$fun_requestSync$class_NetworkBase`: String = "同步网络请求完成："

    @JvmField
    var `String$arg_0$call_d_1$fun_requestSync$class_NetworkBase`: String = "-----------------------------------------------------"

    @JvmField
    var `String$arg_0$call_i$fun_requestSync$class_NetworkBase`: String = ""

    /**
     * Default for the branch taken when the parameter map has no entries.
     */
    @JvmField
    var `String$branch$if$fun_getHashMapParams$class_NetworkBase`: String = ""

    /**
     * Default pair separator. In the example above it appears before every pair, including the
     * first, which is why that leading "&" is then swapped for "?".
     */
    @JvmField
    var `String$arg_0$call_append$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`: String = "&"

    /**
     * Default text placed between a parameter's key and its value.
     */
    @JvmField
    var `String$arg_0$call_append_2$fun_$anonymous$$arg_0$call_forEach$fun_getHashMapParams$class_NetworkBase`: String = "="

    /**
     * Default search text for replaceFirst. It matches the pair separator default, so the first
     * separator is the one replaced.
     */
    @JvmField
    var `String$arg_0$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`: String = "&"

    /**
     * Default replacement for the first match. Only one occurrence is changed, so any later
     * separators stay as they are.
     */
    @JvmField
    var `String$arg_1$call_replaceFirst$fun_getHashMapParams$class_NetworkBase`: String = "?"

}
