package com.welnovel.hotel;

import android.app.Activity;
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
			Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
		} else {
			// 支付卡号
			String cardNumber = GuaranteInfoActivity.getCardNumber(activity);
			// 持卡人姓名
			String cardHolderName = GuaranteInfoActivity
					.getHolderName(activity);
			// 验证码
			String validCode = GuaranteInfoActivity.getValidCode(activity);
			// 到期年
			String expiryYear = GuaranteInfoActivity.getYearText(activity);
			// 到期月
			String expiryMonth = GuaranteInfoActivity.getMonthText(activity);
			String idNumber = GuaranteInfoActivity.getIdNumber(activity);
			// Argument order must match GuaranteeData's constructor. idTypePosition and bankPosition
			// come from the dialog callbacks.
			GuaranteeData data = new GuaranteeData(cardNumber, cardHolderName,
					validCode, expiryYear, expiryMonth, activity.idTypePosition,
					idNumber, activity.bankPosition);
			Intent intent = new Intent();
			intent.putExtra(GuaranteeData.EXTRA_DATA_KEY, data);
			// The caller reads the GuaranteeData stored under EXTRA_DATA_KEY.
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}
}
