/*
 * Lets the user enter invoice details for either a person or a company, loading previously saved
 * values from the server and saving edits back. onCreate shows the personal form and fetches its
 * data; companySelected fetches the company data the first time it succeeds. Whether
 * invoice_person is selected is the shared state that decides which form submit validates and
 * which save method it posts. A successful save returns the name, number, address and a type (0
 * for person, 1 for company) to the caller through setResult, then finishes. Each request is added
 * to compositeDisposable.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.databinding.ActivityInvoiceInformationBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import io.reactivex.functions.Consumer

class InvoiceInfomationActivity : BaseBackActivity<ActivityInvoiceInformationBinding>() {
    override fun getLayoutRes() = R.layout.activity_invoice_information
    /**
     * Set to true only after a company fetch returns ret "0", so companySelected requests again
     * after a failed or rejected fetch but not after a successful one.
     */
    var isRequestCompany = false
    /**
     * One spinner serves every request: shown before each call and dismissed in both the success
     * and error callbacks.
     */
    lateinit var loading: Loading
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "填写发票信息"
        loading = Loading(this)
        // Marking invoice_person selected here makes submit use the personal form by default,
        // before any toggle is tapped.
        findViewById<CheckedTextView>(R.id.invoice_person).isSelected = true
        findViewById<CheckedTextView>(R.id.invoice_person).setTextColor(resources.getColor(R.color.white))
        // Needs a logged-in user: every request reads UserManager.get().user with !!, which throws
        // if it is null.
        getPersonInvoice()
    }

    /**
     * Fetches the saved personal invoice info with method "fpinfo". The parsed result is bound to
     * obj only when ret is "0". Otherwise, and on error, the fields keep what the layout already
     * shows, and the error is only printed.
     */
    private fun getPersonInvoice() {
        loading.show()
        compositeDisposable.add(
            Api.apiService.request(
                "user", "userinfo",
                mutableMapOf(
                    "method" to "fpinfo",
                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                    "password" to UserManager.get().user!!.password
                )
            ).map(ParseJsonFunc()).compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    loading.dismiss()
                    // Compared as a string, so a numeric 0 or "00" in ret would not count as
                    // success.
                    if (it["ret"] == "0") {
                        dataBinding.obj = it
                    }
                }, Consumer {
                    loading.dismiss()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Fetches the company invoice info with "dwfpinfo". On ret "0" it binds obj2 and sets
     * isRequestCompany, so later switches to the company tab skip this call.
     */
    private fun getCompanyInvoice() {
        loading.show()
        compositeDisposable.add(
            Api.apiService.request(
                "user", "userinfo",
                mutableMapOf(
                    "method" to "dwfpinfo",
                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                    "password" to UserManager.get().user!!.password
                )
            ).map(ParseJsonFunc()).compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    loading.dismiss()
                    if (it["ret"] == "0") {
                        dataBinding.obj2 = it
                        isRequestCompany = true
                    }
                }, Consumer {
                    loading.dismiss()
                    it.printStackTrace()
                })
        )
    }

    fun personSelected() {
        findViewById<LinearLayout>(R.id.invoice_person_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.invoice_company_layout).visibility = View.GONE
        findViewById<CheckedTextView>(R.id.invoice_person).isChecked = true
        findViewById<CheckedTextView>(R.id.invoice_company).isChecked = false
        // submit() picks the form by the selected state of invoice_person
        findViewById<CheckedTextView>(R.id.invoice_person).isSelected = true
    }

    /**
     * Clearing isSelected on invoice_person is what sends submit into the company branch.
     */
    fun companySelected() {
        findViewById<LinearLayout>(R.id.invoice_person_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.invoice_company_layout).visibility = View.VISIBLE
        findViewById<CheckedTextView>(R.id.invoice_person).isChecked = false
        findViewById<CheckedTextView>(R.id.invoice_company).isChecked = true
        findViewById<CheckedTextView>(R.id.invoice_person).isSelected = false
        if (!isRequestCompany)
            getCompanyInvoice()
    }

    /**
     * Validates and saves whichever form is active. Both branches post through request2, without
     * ParseJsonFunc, and run their success steps inside the block given to the result's handle.
     */
    fun submit() {
        if (findViewById<CheckedTextView>(R.id.invoice_person).isSelected) {
            val name = dataBinding.invoiceInfoName.text.toString()
            val no = dataBinding.invoiceInfoNumber.text.toString()
            val add = dataBinding.invoiceInfoAddress.text.toString()
            // Fields are compared to "" without trimming, so a value of only spaces passes this
            // check.
            if (name == "" || no == "" || add == "") {
                toast(this, "请完善信息")
            } else {
                // Only the length is checked. For example, a 17-character entry shows a toast and
                // sends nothing, while any 18 characters are accepted.
                if (no.length != 18) {
                    toast(this, "请输入正确的身份证号码")
                } else {
                    // The name and address are escaped before sending, but the ID number is sent
                    // as typed.
                    loading.show()
                    compositeDisposable.add(
                        Api.apiService.request2(
                            "user", "userinfo",
                            mutableMapOf(
                                "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                "password" to UserManager.get().user!!.password,
                                "method" to "fapiaosave",
                                "IDCard" to no,
                                "IDCardName" to EscapeUtils.escape(name),
                                "IDCardAddress" to EscapeUtils.escape(add)
                            )
                        ).compose(RxUtils.applySchedulers())
                            .subscribe(Consumer {
                                // The unescaped values that were typed are returned to the caller
                                // with type 0, so it receives the same text the user entered.
                                it.handle {
                                    loading.dismiss()
                                    toast(this, "保存成功")
                                    val intent = Intent()
                                    intent.putExtra("name", name)
                                    intent.putExtra("no", no)
                                    intent.putExtra("address", add)
                                    intent.putExtra("type", 0)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                            }, Consumer {
                                // On error the activity stays open with the inputs intact, so the
                                // user can tap submit again.
                                loading.dismiss()
                                toast(this, "保存失败，请检查网络")
                                it.printStackTrace()
                            })
                    )
                }
            }
        } else {
            // The company form has no address field, so only the name and tax number are read and
            // checked.
            val name = dataBinding.invoiceCompanyName.text.toString()
            val no = dataBinding.invoiceCompanyNumber.text.toString()
            if (name == "" || no == "") {
                toast(this, "请完善信息")
            } else {
                // The same 18-character length rule as the ID number, with its own toast message.
                if (no.length != 18) {
                    toast(this, "请输入正确的18位纳税人识别号")
                } else {
                    loading.show()
                    compositeDisposable.add(
                        Api.apiService.request2(
                            "user", "userinfo",
                            mutableMapOf(
                                "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                "password" to UserManager.get().user!!.password,
                                "method" to "dwfapiaosave",
                                "unitname" to EscapeUtils.escape(name),
                                "unitnumber" to no
                            )
                        ).compose(RxUtils.applySchedulers())
                            .subscribe(Consumer {
                                it.handle {
                                    loading.dismiss()
                                    toast(this, "保存成功")
                                    val intent = Intent()
                                    intent.putExtra("name", name)
                                    intent.putExtra("no", no)
                                    // An empty address keeps the result extras the same for both
                                    // types, so the caller reads name, no and address alike and
                                    // tells them apart by type 1.
                                    intent.putExtra("address", "")
                                    intent.putExtra("type", 1)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                            }, Consumer {
                                // Same recovery as the personal branch: the spinner is dismissed
                                // and the form stays open for a retry.
                                loading.dismiss()
                                toast(this, "保存失败，请检查网络")
                                it.printStackTrace()
                            })
                    )
                }
            }
        }
    }
}
