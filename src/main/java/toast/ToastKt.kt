/*
 * Lets any String be shown directly as a toast through Toaster.show.
 */
package toast

fun String.toast() {
    Toaster.show(this)
}
