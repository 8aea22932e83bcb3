/*
 * Builds an Apache HttpClient request for the hotel API from a URL and a map of string parameters.
 * The no-argument constructor targets the app's API address, seeds the client version, agent,
 * market, user id and device id, and selects POST. Subclasses then add their own fields through
 * putParam, where a later put replaces an earlier value for the same key. The URL constructor
 * gives a bare GET with no parameters. toHttpRequest reads the map only when called, so every
 * parameter must be in place first.
 */
package com.welnovel.hotel.model.request;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.model.entity.BaseEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class ApiRequest
{

    private String url;
    /**
     * Values must be Strings, because toHttpRequest casts each one.
     */
    private Map params;
    private boolean post;
    private HotelWuyouApp app;

    public ApiRequest()
    {
        String apiPath = BaseEntity.apiPath;
        app = HotelWuyouApp.getInstance();
        // The address is app.appName followed by BaseEntity.apiPath.
        url = (new StringBuilder()).append(app.appName).append(apiPath).toString();
        params = new HashMap();
        params.put("client_version", HotelWuyouApp.versionName);
        params.put("client_agent", "Android");
        params.put("market", HotelWuyouApp.channel);
        params.put("uid", app.getUid());
        params.put("uuid", app.deviceId);
        post = true;
    }

    public ApiRequest(String requestUrl)
    {
        url = BaseEntity.apiPath;
        url = requestUrl;
        params = new HashMap();
        post = false;
    }

    public final HttpUriRequest toHttpRequest()
    {
        HttpRequestBase request;
        try
        {
            // Only parameter names are logged; values may hold passwords or card data.
            Logger.logMessage((new StringBuilder()).append(post ? "Post" : "Get").append("=>").append(url).append("?").append(params.keySet()).toString());
            // Uses POST only when there is at least one parameter; otherwise, and always for the
            // URL constructor, it makes a GET to the bare URL.
            if (params.size() != 0 && post)
            {
                HttpPost httpPost = new HttpPost(url);
                // Asks the server for a gzip-compressed response body.
                httpPost.addHeader("Accept-Encoding", "gzip");
                ArrayList pairs = new ArrayList();
                String key;
                // The body sets key and the update step then adds its pair; because the map is a
                // HashMap, the field order is not fixed.
                for (Iterator iterator = params.keySet().iterator(); iterator.hasNext(); pairs.add(new BasicNameValuePair(key, (String) params.get(key))))
                {
                    key = (String) iterator.next();
                }

                // Form-encodes the pairs in UTF-8.
                httpPost.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
                return httpPost;
            }
            request = new HttpGet(url);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
            // Callers get null when the encoding is unavailable.
            return null;
        }
        return request;
    }

    public final void putParam(String key, String value)
    {
        // This is checked only when Java assertions are enabled; otherwise any request accepts
        // parameters.
        assert post;
        params.put(key, value);
    }

}
