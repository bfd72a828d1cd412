package listener

import com.meltezo.map.ui.main.ScheduleFragment

/** Ties ScheduleAdapter's row actions to the screen showing the list. */
class ScheduleListener(val fragment: ScheduleFragment)
