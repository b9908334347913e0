/*
 * Shows and edits the user's personal profile, starting from a PersonalInfoData passed through
 * open(). initView reads the extra, and initData derives a layout type from the identity id, fills
 * the fields through initViewData and hides the rows that do not apply. The click listeners open
 * pickers, phone change or unbind, avatar capture and role change, and every result returns
 * through onActivityResult, which writes the text and id tag of a view. saveInfo reads those texts
 * and tags back into an InfoCollect, postInfoCollect submits it, and the screen finishes on code
 * 1. Avatar images pass from camera or album to crop, then to a two-step upload whose returned id
 * waits in usrPicId for the next save.
 */
package com.brivilio.mycs.ui.activity.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.brivilio.mycs.app.net.ApiService
import com.brivilio.mycs.app.net.MostlyService
import com.brivilio.mycs.app.net.RxManager
import com.brivilio.mycs.app.net.RxSubscriber
import com.brivilio.mycs.app.net.UploadService
import com.brivilio.mycs.databinding.ActivityMeInfoBinding
import com.brivilio.mycs.entity.AcademicTreeData
import com.brivilio.mycs.entity.CityTreeData
import com.brivilio.mycs.entity.MajorTreeData
import com.brivilio.mycs.entity.PersonalInfoData
import com.brivilio.mycs.entity.Result
import com.brivilio.mycs.entity.UserPicData
import com.brivilio.mycs.entity.body.InfoCollect
import com.brivilio.mycs.entity.body.PreUploadBody
import com.brivilio.mycs.ui.activity.BaseBindActivity
import com.brivilio.mycs.ui.activity.ChooseActivity
import com.brivilio.mycs.ui.fragment.info.PersonalInfoFragment
import com.brivilio.mycs.ui.fragment.mine.RoleChooseFragment
import com.brivilio.mycs.utils.CameraUtils
import com.brivilio.mycs.utils.GlideUtil
import com.brivilio.mycs.widget.dialog.AnswerDialog
import com.brivilio.mycs.widget.dialog.PicChooseDialog
import com.orhanobut.logger.Logger

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 个人信息
 */
class MeInfoActivity : BaseBindActivity<ActivityMeInfoBinding>() {

    /**
     * Request code for ChangePhoneActivity; onActivityResult matches it and copies the returned
     * "phone" extra into the phone text.
     */
    val REQUEST_CODE_CHANGE_PHONE = 2372 // 变更手机号
    /**
     * 启动
     * @param contenx
     * @param personalInfoData 个人信息
     */
    companion object {
        /**
         * Stores the data under the key "personalInfoData". That key must stay equal to
         * TRANSFER_TAG_DATA, because initView reads it with getSerializableExtra.
         */
        fun open(contenx: Context, personalInfoData: PersonalInfoData) {
            val intent = Intent(contenx, MeInfoActivity::class.java)
            intent.putExtra("personalInfoData", personalInfoData)
            contenx.startActivity(intent)
        }
    }
    /**
     * Must match the key written in open(), or initView gets null and initData fails at its
     * non-null assertion.
     */
    val TRANSFER_TAG_DATA = "personalInfoData"
    var personalInfoData: PersonalInfoData? = null
    /**
     * The identity shown on screen. Its string identityId is sent to every picker as "id",
     * converted with toInt in saveInfo and compared with "16" and "17". A role-change result
     * replaces it.
     */
    var roleTreeData: RoleChooseFragment.RoleTreeData? = null
    /**
     * Avatar id kept as text. It starts from the existing avatar in initViewData and is
     * overwritten by a successful upload. saveInfo sends it, parsed with toLong, only when it is
     * not empty.
     */
    var usrPicId: String? = null
    /**
     * Set only when the profile flag equals 1. It disables fields in initViewData and blocks the
     * major and academic pickers.
     */
    var isLecturer = false // 是否是讲师
    /**
     * Set only when the profile flag equals 1; it disables only the name field.
     */
    var isConExtender = false

    override fun initView() {
        // The cast yields null when the extra is absent. initData then dereferences the value with
        // !!, so callers must go through open().
        personalInfoData = intent.getSerializableExtra(TRANSFER_TAG_DATA) as PersonalInfoData?
        binding.tdvActivityMeInfoTitle.tvTitle.text = "个人信息"
        initListener()
    }

    /**
     * Depends on personalInfoData having been set by initView. It writes roleTreeData, the two
     * flags and the activity's own type field.
     */
    override fun initData() {
        personalInfoData?.let {
            roleTreeData = RoleChooseFragment.RoleTreeData()
            roleTreeData!!.identityId = it.userPersonalResponseDto?.identityId
            roleTreeData!!.name = it.userPersonalResponseDto?.identityName
            // Both flags must be set before initViewData at the assertion below, because that
            // method reads them to lock fields. A null profile object or any value other than 1
            // gives false.
            isConExtender= it.userPersonalResponseDto?.isConExtender == 1
            isLecturer = it.userPersonalResponseDto?.isLecturer == 1
            // Converts the string identity id to a zero-based index, for example "3" gives 2.
            // Integer.valueOf throws NumberFormatException on a null or non-numeric id, so the
            // server must send digits.
            type = Integer.valueOf(it.userPersonalResponseDto?.identityId) - 1
            Logger.d("type:$type")
        }
        initViewData(personalInfoData!!.userPersonalResponseDto)
        // 修复类型
        if (type > 5 || type < 0) {
            type = 0
        }
        // 刷新界面
        if (type == 0) {
           // Rows are hidden per type: 0 to 2 hide school; 3 hides enterprise and department; 4
           // also hides academic; 5 hides all four. Nothing is made visible here, so rows not
           // listed keep their layout visibility.
           binding.rlFmMeInfoSchool.visibility = View.GONE
        }
        if (type == 1) {
           binding.rlFmMeInfoSchool.visibility = View.GONE
        }
        if (type == 2) {
            binding.rlFmMeInfoSchool.visibility = View.GONE
        }
        if (type == 3) {
           binding.rlFmMeInfoEnterprise.visibility = View.GONE
           binding.rlFmMeInfoDepartment.visibility = View.GONE
        }
        if (type == 4) {
           binding.rlFmMeInfoEnterprise.visibility = View.GONE
           binding.rlFmMeInfoDepartment.visibility = View.GONE
           binding.rlFmMeInfoAcademic.visibility = View.GONE
        }
        if (type == 5) {
           binding.rlFmMeInfoSchool.visibility = View.GONE
           binding.rlFmMeInfoEnterprise.visibility = View.GONE
           binding.rlFmMeInfoDepartment.visibility = View.GONE
           binding.rlFmMeInfoAcademic.visibility = View.GONE
        }
        if(type==6){
           binding.rlFmMeInfoSchool.visibility = View.GONE
        }

        // 赋身份值
        if (!TextUtils.isEmpty(roleTreeData!!.name)) {
            // Runs only when the role has a name. Identities 16 and 17 then take the academic
            // title from the lecturer record instead of the personal record, and saveInfo treats
            // the title as optional for them.
            binding.tvFmMeInfoIdentity.text = roleTreeData!!.name
            if (roleTreeData!!.identityId == "16" || roleTreeData!!.identityId == "17") {
                // 身份 16、17 隐藏职称必填标记, 职称取讲师信息
                binding.tvFmInfoRecordAcademicTag.visibility = View.GONE
                if (TextUtils.isEmpty(personalInfoData?.userLecturerResponseDto?.academicName)) {
                    binding.tvFmMeInfoAcademic.text = "无"
                    // Tag 0 together with the text "无" marks "no title". saveInfo skips the
                    // academic id for 16 and 17 when it sees this text.
                    binding.tvFmMeInfoAcademic.tag = 0
                } else {
                    binding.tvFmMeInfoAcademic.text = personalInfoData?.userLecturerResponseDto?.academicName
                    binding.tvFmMeInfoAcademic.tag = personalInfoData?.userLecturerResponseDto?.academicId
                }
            }
        }
    }

    /**
     * 初始化界面数值
     * @param userPersonalData
     */
    private fun initViewData(userPersonalData: PersonalInfoData.UserPersonalResponseDtoBean) {
        // The stored id comes from the avatar field and is kept only when a portrait URL exists.
        // Concatenating with "" turns the value into text, which saveInfo later parses back with
        // toLong.
        if (!TextUtils.isEmpty(userPersonalData.portraitUrl)) {
            GlideUtil.loadAvatar(userPersonalData.portraitUrl, binding.civFmMeInfoAvatar)
            usrPicId = "" + userPersonalData.avatar
        }

        if (!TextUtils.isEmpty(userPersonalData.realName)) {
           binding.etFmMeInfoName.setText(userPersonalData.realName)
        }

        if (!TextUtils.isEmpty(userPersonalData.phone)) {
           binding.tvFmMeInfoPhone.text = userPersonalData.phone
        } else {
           binding.tvFmMeInfoPhone.text = ""
        }

        // A major id of 0 means no major. The text "请选择" is the exact string saveInfo rejects, and
        // tag 0 goes with it.
        if (userPersonalData.majorId != 0) {
           binding.tvFmMeInfoMajor.text = userPersonalData.majorName
           binding.tvFmMeInfoMajor.tag = userPersonalData.majorId
        } else {
           binding.tvFmMeInfoMajor.text = "请选择"
           binding.tvFmMeInfoMajor.tag = 0
        }

        if (!TextUtils.isEmpty(userPersonalData.company)) {
            // Uses PersonalInfoFragment's shared static type, not this activity's type field, to
            // choose the target. Types 3 and 4 put the company into the school field; all others
            // put it into the enterprise field.
            val type = PersonalInfoFragment.type
            if (type == 3 || type == 4) {
               binding.etFmMeInfoSchool.setText(userPersonalData.company)
            } else {
               binding.etFmMeInfoEnterprise.setText(userPersonalData.company)
            }

        }

        // Academic id 0 shows "无" with tag 0, the same marker used for identities 16 and 17.
        if (userPersonalData.academicId != 0) {
           binding.tvFmMeInfoAcademic.text = userPersonalData.academicName
           binding.tvFmMeInfoAcademic.tag = userPersonalData.academicId
        } else {
           binding.tvFmMeInfoAcademic.text = "无"
           binding.tvFmMeInfoAcademic.tag = 0
        }

        if (!TextUtils.isEmpty(userPersonalData.department)) {
           binding.etFmMeInfoDepartment.setText(userPersonalData.department)
        }

        // Builds "province-city-area" with the area id as the tag. When the area id is 0 the view
        // keeps whatever text it already has, and saveInfo rejects only the exact text "请选择".
        if (userPersonalData.areaId != 0) {
           binding.tvFmMeInfoCity.text =
               "${userPersonalData.provinceName}-" +
                       "${userPersonalData.cityName}-" +
                       "${userPersonalData.areaName}"
           binding.tvFmMeInfoCity.tag = userPersonalData.areaId
        }

        if (!TextUtils.isEmpty(userPersonalData.skill)) {
           binding.etFmMeInfoSkill.setText(userPersonalData.skill)
        }
        if (!TextUtils.isEmpty(userPersonalData.introduction)) {
           binding.etFmMeInfoDescribe.setText(userPersonalData.introduction)
        }

        // Lecturers cannot edit name, major, academic, school, enterprise or department. The major
        // and academic rows are separately blocked by the isLecturer checks in their row
        // listeners.
        if (isLecturer) {
            // 讲师不可编辑以下信息
           binding.etFmMeInfoName.isEnabled = false
           binding.tvFmMeInfoMajor.isClickable = false // 关注专科无法编辑
           binding.tvFmMeInfoAcademic.isClickable = false
           binding.etFmMeInfoSchool.isEnabled = false // 所在院校无法编辑
           binding.etFmMeInfoEnterprise.isEnabled = false
           binding.etFmMeInfoDepartment.isEnabled = false
        }

        if (isConExtender) {
            // 姓名不可编辑
           binding.etFmMeInfoName.isEnabled = false
        }
    }

    /**
     * Wires every click and text listener. Each handler first consults isFastClick, so repeated
     * taps are ignored.
     */
    fun initListener() {
        binding.tdvActivityMeInfoTitle.llLeft.setOnClickListener {
            if (!isFastClick()) finish()
        }
        // 头像点击
        binding.civFmMeInfoAvatar.setOnClickListener {
            if (!isFastClick())
                showPicDialog()
        }
        // 手机号点击
        binding.rlFmMeInfoPhone.setOnClickListener {
            if (!isFastClick()) {
                // With no bound phone it goes straight to the change screen. With a phone bound it
                // offers the choice between changing and unbinding.
                if (TextUtils.isEmpty(binding.tvFmMeInfoPhone.text.toString())) {
                    changePhoneAction()
                } else {
                    showPhoneDialog()
                }
            }
        }

        // 身份更改
        binding.rlFmMeInfoIdentity.setOnClickListener {
            if (!isFastClick() || isLecturer) {
                // Asks for confirmation because changing the role requires refilling fields. On
                // confirm it opens InfoCollectActivity with request code 12001 and passes the
                // current profile and role; the result comes back through refreshInfo.
                answerDialog = AnswerDialog(context, object : AnswerDialog.AnswerDialogCallback {
                    override fun sureCallback() {
                        // 跳转身份编辑页, 将基础数据携带跳转
                        val intent = Intent(this@MeInfoActivity, InfoCollectActivity::class.java)
                        intent.putExtra("personalInfo", personalInfoData?.userPersonalResponseDto)
                        intent.putExtra("roleData", roleTreeData)
                        startActivityForResult(intent, 12001)
                        answerDialog!!.dismiss()
                    }

                    override fun cancelCallback() {
                        answerDialog!!.dismiss()
                    }
                })
                answerDialog!!.setContent("变更身份需要重新填写输入/选择内容，\n是否继续？")
                answerDialog!!.setCancelText("再考虑一下")
                answerDialog!!.show()
            }
        }

        // 技能实时统计
        binding.etFmMeInfoSkill.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 100. The setText calls in initViewData and
                // refreshInfo also fire this, so prefilled text is counted too.
                binding.tvFmMeInfoSkillSum.text = "${s?.length}/100"
            }
        })

        // 描述实时统计
        binding.etFmMeInfoDescribe.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same counter for the description, shown against 500.
                binding.tvFmMeInfoDescribeSum.text = "${s?.length}/500"
            }
        })
        // 关注领域
        binding.rlFmMeInfoMajor.setOnClickListener {
            // The picker hangs off the row, not the TextView, so this isLecturer check is what
            // blocks lecturers. The isClickable change in initViewData does not.
            if (!isFastClick() && !isLecturer) focusPicker()
        }
        // 职称
        binding.rlFmMeInfoAcademic.setOnClickListener {
            if (!isFastClick() && !isLecturer)
                positionPicker()
        }
        // 城市
        binding.rlFmMeInfoCity.setOnClickListener {
            if (!isFastClick() || isLecturer)
                cityPicker()
        }
        // 保存
        binding.tvFmMeInfoSave.setOnClickListener {
            if (!isFastClick() || isLecturer)
                saveInfo()
        }
    }

    /**
     * Shared by the role-change and unbind flows; each flow creates a new dialog and replaces it.
     */
    var answerDialog: AnswerDialog? = null
    /**
     * 手机号设置
     */
    private fun changePhoneAction() {
        // Passes the current number; the new one comes back under REQUEST_CODE_CHANGE_PHONE.
        val phone = binding.tvFmMeInfoPhone.text.toString().trim()
        val intent = Intent(context, ChangePhoneActivity::class.java)
        intent.putExtra("phone", phone)
        startActivityForResult(intent, REQUEST_CODE_CHANGE_PHONE)
    }

    //更换头像
    var picChooseDialog: PicChooseDialog? = null
    fun showPicDialog() {
        // Both choices check permission first. Without it they only request it, and nothing is
        // opened on that tap, so the user has to choose again.
        picChooseDialog = PicChooseDialog(context, object : PicChooseDialog.PicChooseCallback {
            override fun cancelAction(v: View) {
                picChooseDialog!!.dismiss()
            }

            override fun photoAction(v: View) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this@MeInfoActivity, arrayOf(Manifest.permission.CAMERA), 1)
                } else {
                    // The camera call returns the capture target uri, which is stored so the crop
                    // step in onActivityResult can use it.
                    uri = null;
                    uri = CameraUtils.openCamera(this@MeInfoActivity, "test", "albumDir")
                }
                picChooseDialog!!.dismiss()
            }

            override fun imageAction(v: View) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this@MeInfoActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                } else {
                    // Clearing uri makes the album branch of onActivityResult depend on the uri
                    // that the picker returns in data.
                    uri = null
                    CameraUtils.openAlbum(this@MeInfoActivity)
                }
                picChooseDialog!!.dismiss()
            }
        })
        picChooseDialog!!.show()
    }

    /**
     * 选择手机号操作
     */
    fun showPhoneDialog() {
        // Reuses the picture dialog with relabelled buttons. The photo button changes the phone
        // number, and the image button asks to confirm an unbind.
        picChooseDialog = PicChooseDialog(this, object : PicChooseDialog.PicChooseCallback {
            override fun cancelAction(v: View) {
                picChooseDialog!!.dismiss()
            }

            override fun photoAction(v: View) {
                changePhoneAction()
                picChooseDialog!!.dismiss()
            }

            override fun imageAction(v: View) {
                answerDialog = AnswerDialog(context, object : AnswerDialog.AnswerDialogCallback {
                    override fun cancelCallback() {

                    }

                    override fun sureCallback() {
                        unbindPhoneAction()
                    }
                })
                answerDialog!!.setSureText("确定解绑")
                answerDialog!!.setSureTextColor("#F56C6C")
                answerDialog!!.setContent(
                    """
                          确认要解绑当前手机号？
                          ${binding.tvFmMeInfoPhone.text}
                          
                          解绑后账号无法使用手机登录，请尽快绑定手机号。
                          """.trimIndent())
                answerDialog!!.show()
                picChooseDialog!!.dismiss()
            }
        })
        picChooseDialog!!.show()
        // The labels are replaced after show(), which overrides the dialog's default picture
        // texts.
        picChooseDialog!!.tvImage.setText("解绑当前手机号")
        picChooseDialog!!.tvImage.setTextColor(Color.parseColor("#F56C6C"))
        picChooseDialog!!.tvPhoto.setText("变更手机号")
    }

    /**
     * 手机号解绑定
     */
    fun unbindPhoneAction() {
        // Checks only that the displayed text is 11 characters long; the characters themselves are
        // not validated.
        val phone = binding.tvFmMeInfoPhone.text.toString().trim()
        if(phone.length != 11) {
            showToast("手机号码不正确")
            return
        }
        RxManager.getInstance().doSubscribe(
            ApiService.getInstance().initService(MostlyService::class.java)
                .unbindPhone(phone),
            object : RxSubscriber<Result>(this, "解除手机绑定...") {
                // Type -1 carries an error message, which is shown as a toast.
                override fun onFinish(msg: String,type: Int) {
                    if(type==-1) {
                        showToast(msg)
                    }
                }

                override fun onNext(result: Result?) {
                    super.onNext(result)
                    // Code 1 clears the phone text, so the next tap on the phone row goes directly
                    // to changePhoneAction.
                    if(result!=null && result.code == 1) {
                        binding.tvFmMeInfoPhone.setText("")
                        showToast("成功解除手机绑定")
                    } else {
                        showToast(result?.message)
                    }
                }
            }
        )
    }



    /**
     * 城市选择
     */
    private fun cityPicker() {
        // Each picker pairs the ChooseActivity "type" extra with the same request code: 0 for
        // city, 1 for academic, 2 for major. All three need roleTreeData to be non-null because
        // its id is sent along.
        val intent = Intent(context, ChooseActivity::class.java)
        intent.putExtra("type", 0)
        intent.putExtra("form", true)
        intent.putExtra("id", roleTreeData!!.identityId)
        startActivityForResult(intent, 0)
    }
    //回调城市对象
    var cityTreeData: CityTreeData? = null

    /**
     * 职称选择
     */
    private fun positionPicker() {
        val intent = Intent(context, ChooseActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("form", true)
        intent.putExtra("id", roleTreeData!!.identityId)
        // Only the academic picker sends "blank" set to true.
        intent.putExtra("blank", true)
        startActivityForResult(intent, 1)
    }
    var academicTreeData: AcademicTreeData? = null

    /**
     * 关注专业选择
     */
    private fun focusPicker() {
        val intent = Intent(context, ChooseActivity::class.java)
        intent.putExtra("type", 2)
        intent.putExtra("form", true)
        intent.putExtra("id", roleTreeData!!.identityId)
        startActivityForResult(intent, 2)
    }
    var majorTreeData: MajorTreeData? = null

    /**
     * 提交个人信息
     * @param infoCollect
     */
    private fun postInfoCollect(infoCollect: InfoCollect) {
        // Passes the save button to the subscriber together with the progress text. On code 1 the
        // screen finishes; otherwise the server message is shown.
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
            .initService(MostlyService::class.java).updateUserPersonalInfoWithPic(infoCollect),
            object : RxSubscriber<Result>(this@MeInfoActivity, "正在提交信息...", binding.tvFmMeInfoSave, false) {
                override fun onNext(result: Result?) {
                    super.onNext(result)
                    if (result != null && result.code == 1) {
                        finish()
                    } else {
                        Toast.makeText(this@MeInfoActivity.context, result?.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFinish(msg: String, type: Int) {
                    // Type -1 reports a request failure, and its message is shown.
                    if (type == -1) {
                        Toast.makeText(this@MeInfoActivity.context, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    var infoCollect: InfoCollect? = null
    /**
     * 信息修改
     */
    private fun saveInfo() {
        // Builds a new InfoCollect on each tap and validates fields in order. The first failure
        // shows a toast and returns, so nothing is posted. toInt throws if the identity id is not
        // numeric.
        infoCollect = InfoCollect()
        infoCollect!!.identityId = roleTreeData!!.identityId.toInt()
        infoCollect!!.additional =4
        if (TextUtils.isEmpty(binding.etFmMeInfoName.text.toString())) {
            Toast.makeText(context, "必需填写姓名", Toast.LENGTH_SHORT).show()
            return
        }
        infoCollect!!.realName = binding.etFmMeInfoName.text.toString()
        if (binding.tvFmMeInfoMajor.text.toString() == "请选择") {
            Toast.makeText(context, "必需选择关注专科", Toast.LENGTH_SHORT).show()
            return
        }
        // The tag must hold an Int. It is set from majorId in initViewData or from the picked
        // item's id in onActivityResult.
        infoCollect!!.majorId = binding.tvFmMeInfoMajor.getTag() as Int

        // Reads PersonalInfoFragment's shared type, which refreshInfo updates on a role change,
        // not this activity's type field.
        val type = PersonalInfoFragment.type
        // 工作单位或所在院校
        if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4 || type == 6) {
            if (TextUtils.isEmpty(binding.etFmMeInfoSchool.text.toString()) &&
                TextUtils.isEmpty(binding.etFmMeInfoEnterprise.text.toString())) {
                showToast("必需填写工作单位或所在院校")
                return
            } else if (TextUtils.isEmpty(binding.etFmMeInfoSchool.text.toString())) {
                infoCollect!!.company = binding.etFmMeInfoEnterprise.text.toString()
            } else {
                infoCollect!!.company = binding.etFmMeInfoSchool.text.toString()
            }
        }

        // 职称
        if (type == 0 || type == 1 || type == 2 || type == 3 || type == 6) {
            if (roleTreeData!!.identityId == "16" || roleTreeData!!.identityId == "17") {
                if (binding.tvFmMeInfoAcademic.text.toString() != "无") {
                    infoCollect!!.academicId = binding.tvFmMeInfoAcademic.getTag() as Int
                    infoCollect!!.academicText = binding.tvFmMeInfoAcademic.text.toString().trim()
                }
            } else {
                if (binding.tvFmMeInfoAcademic.text.toString() == "请选择") {
                    showToast("必需选择职称")
                    return
                }
                infoCollect!!.academicId = binding.tvFmMeInfoAcademic.getTag() as Int
                infoCollect!!.academicText = binding.tvFmMeInfoAcademic.text.toString().trim()
            }
        }

        // Department is required only for types 0, 1, 2 and 6.
        if (type == 0 || type == 1 || type == 2 || type == 6) {
            if (TextUtils.isEmpty(binding.etFmMeInfoDepartment.text.toString())) {
                showToast("必需填写科室")
                return
            }
            infoCollect!!.department = binding.etFmMeInfoDepartment.text.toString().trim()
        }
        // City is required, and its tag must hold an Int area id.
        if (binding.tvFmMeInfoCity.text.toString() == "请选择") {
            showToast("必需选择城市")
            return
        }
        infoCollect!!.areaId = binding.tvFmMeInfoCity.tag as Int
        infoCollect!!.skill = binding.etFmMeInfoSkill.text.toString().trim()
        infoCollect!!.introduction = binding.etFmMeInfoDescribe.text.toString().trim()
        // The avatar is sent only when an id exists. An upload still in progress leaves the
        // previous value here.
        if (usrPicId != null && !TextUtils.isEmpty(usrPicId)) {
            infoCollect!!.avatar = usrPicId!!.toLong()
        }
        postInfoCollect(infoCollect!!)
    }

    /**
     * 刷新信息
     * @param infoCollect
     */
    private fun refreshInfo(infoCollect: InfoCollect) {
        // 保存状态
        PersonalInfoFragment.type = infoCollect.identityId - 1

        // Resets the optional-title marker first; the identity 16 and 17 check at the end hides it
        // again.
        binding.tvFmInfoRecordAcademicTag.visibility = View.VISIBLE
        // Clamps the shared type the same way initData clamps its own type.
        if (PersonalInfoFragment.type < 0 || PersonalInfoFragment.type > 5) PersonalInfoFragment.type = 0

        // 先全部显示, 再按身份隐藏
        binding.rlFmMeInfoSchool.visibility = View.VISIBLE
        // Every row is made visible first, so rows hidden for the previous identity reappear
        // before the new identity's rows are hidden.
        binding.rlFmMeInfoAcademic.visibility = View.VISIBLE
        binding.rlFmMeInfoEnterprise.visibility = View.VISIBLE
        binding.rlFmMeInfoDepartment.visibility = View.VISIBLE
        // Same row mapping as initData, but it reads the shared static type.
        if (PersonalInfoFragment.type == 0) {
           binding.rlFmMeInfoSchool.visibility = View.GONE
        }
        if (PersonalInfoFragment.type == 1) {
           binding.rlFmMeInfoSchool.visibility = View.GONE
        }
        if (PersonalInfoFragment.type == 2) {
            binding.rlFmMeInfoSchool.visibility = View.GONE
        }
        if (PersonalInfoFragment.type == 3) {
           binding.rlFmMeInfoEnterprise.visibility = View.GONE
           binding.rlFmMeInfoDepartment.visibility = View.GONE
        }
        if (PersonalInfoFragment.type == 4) {
           binding.rlFmMeInfoEnterprise.visibility = View.GONE
           binding.rlFmMeInfoDepartment.visibility = View.GONE
           binding.rlFmMeInfoAcademic.visibility = View.GONE
        }
        if (PersonalInfoFragment.type == 5) {
           binding.rlFmMeInfoSchool.visibility = View.GONE
           binding.rlFmMeInfoEnterprise.visibility = View.GONE
           binding.rlFmMeInfoDepartment.visibility = View.GONE
           binding.rlFmMeInfoAcademic.visibility = View.GONE
        }
        // Updates only fields the given InfoCollect carries. Empty or zero values leave name,
        // company, department and city unchanged, while major, academic, skill and introduction
        // are reset.
        binding.tvFmMeInfoIdentity.text = infoCollect.identityName
        if (!TextUtils.isEmpty(infoCollect.realName)) {
           binding.etFmMeInfoName.setText(infoCollect.realName)
        }
        if (infoCollect.majorId != 0) {
           binding.tvFmMeInfoMajor.text = infoCollect.majorText
           binding.tvFmMeInfoMajor.tag = infoCollect.majorId
        } else {
           binding.tvFmMeInfoMajor.text = "请选择"
        }
        if (!TextUtils.isEmpty(infoCollect.company)) {
            if (PersonalInfoFragment.type == 3 || PersonalInfoFragment.type == 4) {
               binding.etFmMeInfoSchool.setText(infoCollect.company)
            } else {
               binding.etFmMeInfoEnterprise.setText(infoCollect.company)
            }
        }
        if (infoCollect.academicId != 0) {
           binding.tvFmMeInfoAcademic.text = infoCollect.academicText
           binding.tvFmMeInfoAcademic.tag = infoCollect.academicId
        } else {
           binding.tvFmMeInfoAcademic.text = "无"
           binding.tvFmMeInfoAcademic.tag = 0
        }
        if (!TextUtils.isEmpty(infoCollect.department)) {
           binding.etFmMeInfoDepartment.setText(infoCollect.department)
        }
        if (infoCollect.areaId != 0) {
           binding.tvFmMeInfoCity.text = infoCollect.areaText
           binding.tvFmMeInfoCity.tag = infoCollect.areaId
        }
        if (!TextUtils.isEmpty(infoCollect.skill)) {
           binding.etFmMeInfoSkill.setText(infoCollect.skill)
        } else {
           binding.etFmMeInfoSkill.setText("")
        }
        if (!TextUtils.isEmpty(infoCollect.introduction)) {
           binding.etFmMeInfoDescribe.setText(infoCollect.introduction)
        } else {
           binding.etFmMeInfoDescribe.setText("")
        }

        // For 16 and 17 the title here comes from the personal record; initData took it from the
        // lecturer record.
        if (roleTreeData!!.identityId == "16" || roleTreeData!!.identityId == "17") {
            // 身份 16、17 隐藏职称必填标记, 职称取个人信息
            binding.tvFmInfoRecordAcademicTag.visibility = View.GONE
            if (TextUtils.isEmpty(personalInfoData?.userPersonalResponseDto?.academicName)) {
                binding.tvFmMeInfoAcademic.text = "无"
                binding.tvFmMeInfoAcademic.tag = 0
            } else {
                binding.tvFmMeInfoAcademic.text = personalInfoData?.userPersonalResponseDto?.academicName
                binding.tvFmMeInfoAcademic.tag = personalInfoData?.userPersonalResponseDto?.academicId
            }
        }
    }

    /**
     * Image uri carried from camera or album to crop and then to upload, across separate
     * onActivityResult calls.
     */
    var uri: Uri? = null

    /**
     * 上传图片获取预案
     * @param filePath
     */

    private fun uploadUserPic(filePath: File) {
    //首先获取图片获取预案
        println("uploadUserPic->filePath:" + filePath.absolutePath)
        // Only a regular file is uploaded. The upload has two steps: a pre-upload request that
        // returns a key, then a multipart upload that uses that key.
        if (!filePath.isFile) return
        val preUploadBody =
            PreUploadBody()
        // Always announces the name "user.jpg" with type "user", and gives the real file length as
        // the size.
        preUploadBody.setFilename("user.jpg")
        preUploadBody.setType("user")
        preUploadBody.setSize(filePath.length())
        RxManager.getInstance().doSubscribe(
            ApiService.getInstance().initService(UploadService::class.java).initPicPreUpload(preUploadBody),
            object : RxSubscriber<Result?>(context, "获取上传信息...") {
                override fun onFinish(msg: String,type: Int) {
                    if(type==-1) {
                        showToast(msg)
                    }
                }

                override fun onNext(result: Result?) {
                    super.onNext(result)
                    if (result != null) {
                        if (result.code == 1) {
                            // The data must be a String key. When the key is empty the upload
                            // stops without a message.
                            val key: String = result.getData() as String
                            if (!TextUtils.isEmpty(key)) {
                                // Sends the file as a multipart form part named "file" under its
                                // own file name.
                                val fileBody = RequestBody.create(
                                    MediaType.parse("multipart/form-data"),
                                    filePath
                                )
                                val filePart = MultipartBody.Part.createFormData(
                                    "file",
                                    filePath.name, fileBody
                                )
                                RxManager.getInstance().doSubscribe(
                                    ApiService.getInstance().initService(UploadService::class.java)
                                        .uploadUserPic(key, filePart),
                                    object : RxSubscriber<Result?>(context, "上传图片...") {
                                        override fun onFinish(msg: String,type: Int) {
                                            if(type==-1) {
                                                showToast(msg)
                                            }
                                        }
                                        override fun onNext(result: Result?) {
                                            super.onNext(result)
                                            if (result != null) {
                                                if (result.code == 1) {
                                                    val userPicData = result.getData(
                                                        UserPicData::class.java
                                                    )
                                                    // Stores the returned id for the next save. A null
                                                    // id clears usrPicId, and saveInfo then omits the
                                                    // avatar.
                                                    usrPicId = userPicData?.id
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            })
    }


    /**
     * 页面回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result below is handled only for RESULT_OK, and each branch assumes data is
        // non-null.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) { // 处理返回结果
            if (requestCode == REQUEST_CODE_CHANGE_PHONE) {
                val phone = data!!.getStringExtra("phone")
               binding.tvFmMeInfoPhone.text = phone
            }
            if (requestCode == 0) {
                // The picker returns the chosen node under "type" and its ancestors under
                // "parentList". The ancestors are joined with "-" before the chosen node, so [A,
                // B] plus C shows "A-B-C".
                cityTreeData = data!!.getSerializableExtra("type") as CityTreeData?
                val cityTreeDataList =
                    data.getSerializableExtra("parentList") as ArrayList<CityTreeData>?
                val stringBuffer = StringBuffer()
                for (cityTreeData in cityTreeDataList!!) {
                    stringBuffer.append(cityTreeData.content + "-")
                }
                stringBuffer.append(cityTreeData!!.content)
               binding.tvFmMeInfoCity.text = stringBuffer.toString()
               binding.tvFmMeInfoCity.tag = cityTreeData!!.id
            }
            if (requestCode == 1) {
                academicTreeData = data!!.getSerializableExtra("type") as AcademicTreeData?
               binding.tvFmMeInfoAcademic.text = academicTreeData!!.content
               binding.tvFmMeInfoAcademic.tag = academicTreeData!!.id
            }
            if (requestCode == 2) {
                majorTreeData = data!!.getSerializableExtra("type") as MajorTreeData?
                val majorText = majorTreeData!!.content
                // Removes the three-character suffix "-全部", so "内科-全部" shows as "内科". The tag
                // still holds the picked id.
                if (majorText.endsWith("-全部")) {
                    val replace = majorText.substring(
                        0,
                        majorTreeData!!.content.length - 3
                    )
                   binding.tvFmMeInfoMajor.text = replace
                } else {
                   binding.tvFmMeInfoMajor.text = majorTreeData!!.content
                }
               binding.tvFmMeInfoMajor.tag = majorTreeData!!.id
            }
            if (requestCode == 12001) {
                // 切换身份信息
                roleTreeData = data!!.getSerializableExtra("roleTreeData") as RoleChooseFragment.RoleTreeData?
                infoCollect = InfoCollect()
                infoCollect!!.identityName = roleTreeData!!.name
                infoCollect!!.identityId = roleTreeData!!.identityId.toInt()
                refreshInfo(infoCollect!!)
            }
        }
        // Image results are handled in this separate block, and any exception is printed instead
        // of propagating.
        try {
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    // Registers the stored capture uri with the system, then replaces it with the
                    // uri that the crop step returns.
                    3000 -> {
                        CameraUtils.updateSystem(this, uri)
                        uri =
                            CameraUtils.openCrop(this, uri, "", "cropDir")
                    }
                    // Uses the picked album uri as the crop source.
                    3001 -> if (data != null) {
                        uri = data.data
                        CameraUtils.updateSystem(this, uri)
                        uri = CameraUtils.openCrop(this, uri, "", "cropDir")
                    }
                    // Prefers the uri returned in data and otherwise keeps the crop output uri.
                    // The preview is shown before uploading; without storage permission the upload
                    // is skipped and only the permission is requested.
                    3002 -> {
                        if (data?.data != null) {
                            uri = data?.data
                        }
                        if (uri == null) return
                       binding.civFmMeInfoAvatar.setImageURI(uri)
                        CameraUtils.updateSystem(this, uri)
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                        } else {
                            val testPath =
                                CameraUtils.uriToFile(this, uri)
                            uploadUserPic(testPath)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The activity's own zero-based layout type, set in initData and used only for its row hiding.
     * It is separate from PersonalInfoFragment.type.
     */
    var type: Int = 0
}
