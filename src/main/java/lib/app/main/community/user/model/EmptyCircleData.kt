package lib.app.main.community.user.model

/** Placeholder tile shown when no circle is chosen. */
class EmptyCircleData
