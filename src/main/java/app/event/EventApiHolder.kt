/*
 * Global EventApi slot; PageTracker calls fail until it is assigned.
 */
package app.event

object EventApiHolder {

    lateinit var eventApi: EventApi

}
