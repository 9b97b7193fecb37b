/*
 * Inflates the message header layout using a LayoutInflater taken from the given context.
 */
package app.ui.decor

import android.content.Context
import android.view.LayoutInflater
import com.telrolin.nock.databinding.LayoutHeaderMessageBinding

fun inflateHeaderMessage(context: Context): LayoutHeaderMessageBinding {
    return LayoutHeaderMessageBinding.inflate(LayoutInflater.from(context))
}
