package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calendar")
data class CalendarEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
)
