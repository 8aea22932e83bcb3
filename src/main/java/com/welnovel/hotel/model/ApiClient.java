package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.EmptyEntity;
import com.welnovel.hotel.model.entity.NoopEntity;
import com.welnovel.hotel.model.entity.Placeholder;
import com.welnovel.hotel.model.parser.BaseParser;
import com.welnovel.hotel.model.request.OrderCancelRequest;
import com.welnovel.hotel.model.request.OrderPlaceRequest;
import com.welnovel.hotel.model.request.OrderStatusRequest;

import java.io.InputStream;

/**
 * Only one entity is tracked at a time. Each send method replaces activeRequest, and parseStream
 * fills whichever entity the latest send set.
 */
public final class ApiClient implements StreamParser {
    private BaseEntity activeRequest;
    private EmptyEntity userInfo;
    private Placeholder orderInfo;
    private NoopEntity statusInfo;
    private ResultListener listener;


    /**
     * HttpLoader treats only the exact string "Success" as a parsed result.
     */
    @Override
    public final String parseStream(int requestId, InputStream input)
    {
        String result;
        try
        {
            new BaseParser(activeRequest).parseStream(input);
            result = "Success";
        }
        catch (Exception e)
        {
            Logger.logError(e);
            result = "parse failed";
        }
        return result;
    }

    public final int sendOrderRequest(OrderPlaceRequest request) {
        orderInfo = new Placeholder();
        activeRequest = orderInfo;
        return HttpLoader.getInstance().executeAsync(
                HttpLoader.createTaskWith(request, listener, this));
    }

    /**
     * Set this before sending. Each task captures the listener at the moment it is created.
     */
    public final void setListener(ResultListener listener){
           this.listener = listener;
    }

    public final int sendStatusQuery(OrderStatusRequest request){
        statusInfo = new NoopEntity();
        activeRequest = statusInfo;

        LoadRequest task = HttpLoader.createTaskWith(request, listener, this);
        return HttpLoader.getInstance().executeAsync(task);
    }

    public final int sendUserQuery(OrderCancelRequest request){
        userInfo = new EmptyEntity();
        activeRequest = userInfo;

        return HttpLoader.getInstance().executeAsync(HttpLoader
               .createTaskWith(request, listener, this));
    }

    /**
     * The order getters need sendOrderRequest to have run first, because orderInfo is null until
     * then.
     */
    public final String getOrderDetails(){
        return orderInfo.getErrorMessage();
    }

    public final String getOrderId(){
        return orderInfo.getCode();
    }

    /**
     * Needs sendStatusQuery to have run first.
     */
    public final String getStatusCode(){
        return statusInfo.getByKey("status");
    }

    public final String getTotalPrice(){
        return orderInfo.getByKey("totalPrice");
    }

    public final String getStatusDesc(){
        return statusInfo.getByKey("desc");
    }

    public final String getOrderStatus(){
        return orderInfo.getId();
    }

    /**
     * Needs sendUserQuery to have run first.
     */
    public final String getUserId(){
        return userInfo.getCode();

    }

    public final String getUserName(){
        return userInfo.getErrorMessage();
    }

    public final boolean hasNoOrders(){
        return !orderInfo.isSuccess();
    }

    public final Boolean isUserMissing()
    {
        return !userInfo.isSuccess();
    }

    public final String getOrderMessage(){
        return orderInfo.getByKey("message");
    }
}
