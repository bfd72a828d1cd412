/*
 * Handles clicks on the car add/edit screen, with the constructor's type choosing the action:
 * closing, confirming deletion, saving, or toggling the two option views. Saving builds a CarBean
 * from the plate input, the power adapter's selected item and optionOn's selection. It then
 * rewrites the whole list from CarStorage as JSON under Car_KEY in KvStore. The activity's carId
 * decides whether the bean replaces a stored entry or is appended with a new random ID.
 */
package app.listeners

import app.action.ActionLambda
import app.json.GsonHolder
import app.privacy.DialogUtil
import app.privacy.KvStore
import app.storage.CarStorage
import toast.ToastUtils
import com.meltezo.map.databinding.ActivityCarAddBinding
import com.meltezo.map.ui.mine.CarAddActivity
import com.meltezo.map.utils.CarBean

/**
 * 添加车辆页面 - 通用点击监听器。
 *
 * 用构造参数 [type] 区分不同入口：0=关闭、1=确认删除、2=保存、3=选中 optionOn、其他=选中 optionOff。
 */
class CarAddClickListener(
    val activity: CarAddActivity,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(clickedView: Any?): Any? {
        when (type) {
            0 -> {
                // 关闭页面
                activity.finish()
            }
            1 -> {
                // 弹出删除确认框
                DialogUtil.showConfirmDialog(activity, "是否确认删除车辆？", "", ActionLambda(activity, 10))
            }
            2 -> {
                // 保存车辆信息
                val plateText = (activity.binding() as ActivityCarAddBinding).plateInput.text.toString()
                // Plates shorter than seven characters only show a toast, and the page stays open
                // so the user can finish typing.
                if (plateText.length < 7) {
                    ToastUtils.show(activity, "请填写完整车牌号！")
                } else {
                    // A non-blank carId means the page was opened for an existing car, so its ID
                    // is reused instead of a new one being generated.
                    val isEditMode = !activity.carId.isBlank()

                    // 获取动力类型，列表为空时默认汽油
                    val selectedPower = activity.powerAdapter.value.data
                        .let { items ->
                            if (items.isEmpty()) "汽油"
                            else items[activity.powerAdapter.value.selectedPosition]
                        }

                    if (isEditMode) {
                        // 修改模式
                        val car = CarBean(
                            activity.carId,
                            plateText,
                            selectedPower,
                            (activity.binding() as ActivityCarAddBinding).optionOn.isSelected
                        )

                        val carList: ArrayList<CarBean> = ArrayList()
                        carList.addAll(CarStorage.getCars())

                        // Cars are matched by ID only. If no stored car has this ID, nothing is
                        // written, though the saved toast still shows.
                        val targetIndex = carList.indexOfFirst { item -> item.id == car.id }

                        if (targetIndex >= 0) {
                            carList[targetIndex] = car
                            KvStore.put(GsonHolder.getGson().toJson(carList), "Car_KEY")
                        }
                        ToastUtils.show(activity, "修改信息已保存！")
                    } else {
                        // 添加模式：生成 8 位随机 ID
                        val charPool: List<Char> = ('A'..'Z') + ('0'..'9')
                        // Draws eight characters from the 36-symbol pool of A–Z then 0–9; for
                        // example, indices 10, 35 and 0 give "K", "9" and "A".
                        val idSuffix = (1..8)
                            .map { kotlin.random.Random.Default.nextInt(charPool.size) }
                            .map(charPool::get)
                            .joinToString("")

                        val car = CarBean(
                            idSuffix,
                            plateText,
                            selectedPower,
                            (activity.binding() as ActivityCarAddBinding).optionOn.isSelected
                        )

                        // The new car is appended after the stored ones, so the existing order is
                        // kept.
                        val carList: ArrayList<CarBean> = ArrayList()
                        carList.addAll(CarStorage.getCars())
                        carList.add(car)

                        KvStore.put(
                            if (carList.isEmpty()) "" else GsonHolder.getGson().toJson(carList),
                            "Car_KEY"
                        )
                        ToastUtils.show(activity, "添加车辆成功！")
                    }

                    // The page closes after both adding and editing, once storage has been
                    // updated.
                    activity.finish()
                }
            }
            // Case 3 and the default keep optionOn and optionOff mutually exclusive; a save stores
            // optionOn's state.
            3 -> {
                // 选中 optionOn，取消 optionOff
                (activity.binding() as ActivityCarAddBinding).optionOn.isSelected = true
                (activity.binding() as ActivityCarAddBinding).optionOff.isSelected = false
            }
            else -> {
                // 选中 optionOff，取消 optionOn
                (activity.binding() as ActivityCarAddBinding).optionOn.isSelected = false
                (activity.binding() as ActivityCarAddBinding).optionOff.isSelected = true
            }
        }
        return Unit
    }
}
