/*
 * Sends order place, status and cancel requests through the shared HttpLoader, registering itself
 * as the StreamParser so each response body fills a fresh result entity, then exposes that
 * entity's fields through getters. Each send method creates the entity before building the task
 * and returns the request id from executeAsync. The listener given to setListener is captured when
 * a task is built, so it must be set before the sends that should report to it. Each getter reads
 * the latest entity of its own kind.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;
import com.welnovel.hotel.model.entity.OrderCancelResult;
import com.welnovel.hotel.model.entity.OrderStatusResult;
import com.welnovel.hotel.model.entity.OrderPlaceResult;
import com.welnovel.hotel.model.parser.BaseParser;
import com.welnovel.hotel.model.request.OrderCancelRequest;
import com.welnovel.hotel.model.request.OrderPlaceRequest;
import com.welnovel.hotel.model.request.OrderStatusRequest;

import java.io.InputStream;

/**
 * Only one entity is tracked at a time. Each send method replaces activeResult, and parseStream
 * fills whichever entity the latest send set.
 */
public final class ApiClient implements StreamParser {
    /**
     * Target of parseStream; always points at the same object as one of the three typed fields
     * below.
     */
    private BaseEntity activeResult;
    private OrderCancelResult cancelResult;
    private OrderPlaceResult orderResult;
    private OrderStatusResult statusResult;
    private ResultListener listener;


    /**
     * The entity filled is whatever activeResult points at when the response arrives, not the one
     * current when the request was sent. HttpLoader.executeRequest compares the return value with
     * the literal "Success", so that string must stay as it is. Any exception becomes "parse
     * failed", which executeRequest then swaps for its own parse-error text.
     */
    @Override
    public final String parseStream(int requestId, InputStream input)
    {
        String result;
        try
        {
            new BaseParser(activeResult).parseStream(input);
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
        // The entity is set before executeAsync so that parseStream has a target once the response
        // comes back.
        orderResult = new OrderPlaceResult();
        activeResult = orderResult;
        // createTaskWith throws NullPointerException if HttpLoader.init has not run.
        return HttpLoader.getInstance().executeAsync(
                HttpLoader.createTaskWith(request, listener, this));
    }

    /**
     * Tasks keep the listener they were built with, so a later call here does not change tasks
     * already sent.
     */
    public final void setListener(ResultListener listener){
           this.listener = listener;
    }

    public final int sendStatusQuery(OrderStatusRequest request){
        statusResult = new OrderStatusResult();
        activeResult = statusResult;

        LoadRequest task = HttpLoader.createTaskWith(request, listener, this);
        return HttpLoader.getInstance().executeAsync(task);
    }

    public final int sendCancelRequest(OrderCancelRequest request){
        cancelResult = new OrderCancelResult();
        activeResult = cancelResult;

        return HttpLoader.getInstance().executeAsync(HttpLoader
               .createTaskWith(request, listener, this));
    }

    /**
     * The order getters need sendOrderRequest to have run first, because orderResult is null until
     * then.
     */
    public final String getOrderError(){
        return orderResult.getErrorMessage();
    }

    public final String getOrderCode(){
        return orderResult.getCode();
    }

    /**
     * Needs sendStatusQuery first; the status is read by key "status" from the parsed status
     * entity.
     */
    public final String getStatusCode(){
        return statusResult.getByKey("status");
    }

    public final String getTotalPrice(){
        return orderResult.getByKey("totalPrice");
    }

    public final String getStatusDesc(){
        return statusResult.getByKey("desc");
    }

    public final String getOrderNo(){
        return orderResult.getId();
    }

    /**
     * Needs sendCancelRequest to have run first.
     */
    public final String getCancelCode(){
        return cancelResult.getCode();

    }

    public final String getCancelError(){
        return cancelResult.getErrorMessage();
    }

    /**
     * True when the order entity reports no error.
     */
    public final boolean isOrderPlaced(){
        return !orderResult.hasError();
    }

    /**
     * Returns a boxed Boolean built from the negated primitive.
     */
    public final Boolean isCancelled()
    {
        return !cancelResult.hasError();
    }

    public final String getOrderMessage(){
        return orderResult.getByKey("message");
    }
}
