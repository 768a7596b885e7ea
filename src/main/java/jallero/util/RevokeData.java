/*
 * Carries the identifiers of a revoked message and the revoker's name, and renders them as JSON
 * object text. Any field may be null; toJson writes only the non-null ones, with numbers unquoted
 * and the name as an escaped string.
 */
package jallero.util;

import com.fasterxml.jackson.core.io.JsonStringEncoder;

public class RevokeData {
    /**
     * The ids are set only by the constructor; only revoker_name can change afterwards, through
     * its setter.
     */
    private Long conversation_id;
    private Long message_id;
    private Long network_id;
    private Long revoker_id;
    private String revoker_name;

    public String getRevoker_name() {
        return revoker_name;
    }

    public void setRevoker_name(String revoker_name) {
        this.revoker_name = revoker_name;
    }

    public RevokeData(Long conversation_id, Long message_id, Long network_id, Long revoker_id, String revoker_name) {
        this.conversation_id = conversation_id;
        this.message_id = message_id;
        this.network_id = network_id;
        this.revoker_id = revoker_id;
        this.revoker_name = revoker_name;
    }

    public Long getConversation_id() {
        return conversation_id;
    }

    public Long getMessage_id() {
        return message_id;
    }

    public Long getNetwork_id() {
        return network_id;
    }

    public Long getRevoker_id() {
        return revoker_id;
    }

    /**
     * Appends each present field followed by a comma, in a fixed order, then trims and wraps; with
     * only conversation id 5 and revoker id 7 set, it yields {"conversation_id":5,"revoker_id":7}.
     */
    public String toJson(){
        StringBuilder sb = new StringBuilder();
        if (null != conversation_id){
            sb.append("\"conversation_id\":" + String.valueOf(conversation_id));
            sb.append(",");
        }
        if (null != message_id){
            sb.append("\"message_id\":" + String.valueOf(message_id));
            sb.append(",");
        }
        if (null != network_id){
            sb.append("\"network_id\":" + String.valueOf(network_id));
            sb.append(",");
        }
        if (null != revoker_id){
            sb.append("\"revoker_id\":" + String.valueOf(revoker_id));
            sb.append(",");
        }
        // The name a"b is written as "a\"b".
        if (null != revoker_name) {
            // escape backslashes, quotes and control characters so the name stays a single JSON string
            String escapedName = new String(JsonStringEncoder.getInstance().quoteAsString(revoker_name));
            sb.append("\"revoker_name\":" + "\"" + escapedName + "\"");
            sb.append(",");
        }

        // When every field is null nothing was appended, so an empty string is returned rather
        // than {}.
        if (sb.length() > 0){
            //删除最后一位逗号
            sb.deleteCharAt(sb.length() - 1);
            //加上括号
            sb.append("}");
            sb.insert(0, "{");
        }

        return sb.toString();
    }
}
