package app.privacy

import com.meltezo.map.net.bean.ScheduleChildBean

/**
 * Predicate that matches a ScheduleChildBean by id; any other input type throws
 * ClassCastException.
 */
class ScheduleIdFilterLambda(
    private val scheduleId: Long,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = (o as ScheduleChildBean).id == scheduleId
}
