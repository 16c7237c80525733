/*
 * Keeps one shared TextToSpeech engine, built on the first onSpeech call, and speaks text through
 * it. The first text is spoken from the init callback once the language is accepted; later calls
 * set the language and speak at once. onRelease shuts the engine down and clears it, so the next
 * call builds a new one.
 */
package com.evrabex.library.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * @describe TTS播报
 */
object TextToSpeechUtil {
    private var speech: TextToSpeech? = null

    /**
     * 播放语音
     */
    fun onSpeech(context: Context, string: String, locale: Locale = Locale.CHINA, pitch: Float = 1.0f, rate: Float = 1.0f) {
        if (speech == null) {
            // The engine cannot speak until this callback reports success, so the first utterance
            // waits here.
            speech = TextToSpeech(context) {
                if (it == TextToSpeech.SUCCESS) {
                    val result = speech?.setLanguage(locale)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        onStartSpeech(string, pitch, rate)
                    }
                }else{
                    onRelease()
                }
            }
        } else {
            speech?.setLanguage(locale)
            onStartSpeech(string, pitch, rate)
        }
    }

    fun onStartSpeech(string: String, pitch: Float, rate: Float) {
        speech?.apply {
            setPitch(pitch)
            setSpeechRate(rate)
            // QUEUE_FLUSH drops anything still queued or playing, so each call replaces the
            // previous speech.
            speak(string, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }

    /**
     * 用完了要释放
     */
    fun onRelease() {
        speech?.stop()
        speech?.shutdown()
        speech = null
    }
}
