/*
 * Runs an HTTP request through HttpTask and turns the response body into an Address. The whole
 * stream is read into one string, parsed as a JSON object and handed to CellLocator.parseAddress.
 * Any read or parse failure is printed and yields null.
 */
package com.welnovel.util.geocode;

import android.location.Address;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.welnovel.net.request.HttpTask;

import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONObject;

final class CellAddressTask extends HttpTask
{
	CellAddressTask(CellLocator celllocator, HttpRequestBase request)
    {
        super(request);
        locator = celllocator;
    }

    private static Address parseAddressStream(InputStream inputstream)
    {
        Address addr = null;
        try
        {

            String line = null;
            InputStreamReader isr = new InputStreamReader(inputstream);
            BufferedReader reader = new BufferedReader(isr);
            StringBuffer sb = new StringBuffer();
            // readLine drops line breaks, so the lines are joined without them; for JSON these are
            // only whitespace between tokens.
            while((line = reader.readLine()) != null)
                sb.append(line);
            
            line = sb.toString();
            JSONObject json = new JSONObject(line);
            addr = CellLocator.parseAddress(json);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return addr;
    }

    /**
     * Gives HttpTask the parsed Address, or null when reading or parsing failed.
     */
    @Override
    protected final Object parseResponse(InputStream inputstream)
    {
        return parseAddressStream(inputstream);
    }

    private CellLocator locator;
}
