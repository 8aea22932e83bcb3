package com.welnovel.hotel;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welnovel.hotel.model.GuaranteeData;

final class GuaranteeConfirmClickListener implements View.OnClickListener {

	private GuaranteInfoActivity activity;

	GuaranteeConfirmClickListener(GuaranteInfoActivity owner) {
		activity = owner;
	}

	@Override
	public final void onClick(View view) {
		// check input
		String errorMessage = GuaranteInfoActivity.validate(activity);
		// validate returns null only when every field passes.
		if (errorMessage != null) { // has errors
			// A duration of 1 is Toast.LENGTH_LONG.
			Toast.makeText(activity, errorMessage, 1).show();
		} else {
			// 支付卡号
			String cardNumber = GuaranteInfoActivity.getPhoneValue(activity);
			// 持卡人姓名
			String cardHolderName = GuaranteInfoActivity
					.getHolderValue(activity);
			// 发卡行
			String cardBankName = GuaranteInfoActivity.getExpiryValue(activity);
			// 手机号
			String phoneNumber = GuaranteInfoActivity.getYearText(activity);
			// 信用卡到期日
			String expiryDate = GuaranteInfoActivity.getMonthText(activity);
			String remarkFieldInfo = GuaranteInfoActivity.getNameValue(activity);
			// Argument order must match GuaranteeData's constructor. typePosition and bankPosition
			// come from the dialog callbacks.
			GuaranteeData data = new GuaranteeData(cardNumber, cardHolderName,
					cardBankName, phoneNumber, expiryDate, activity.typePosition,
					remarkFieldInfo, activity.bankPosition);
			Intent intent = new Intent();
			intent.putExtra(GuaranteeData.EXTRA_DATA_KEY, data);
			// -1 is RESULT_OK. The caller reads the GuaranteeData stored under EXTRA_DATA_KEY.
			activity.setResult(-1, intent);
			activity.finish();
		}
	}
}
