/*
 * Pairs a label with a messages string. It is a plain mutable holder with no checks, so either
 * value may be null.
 */
package co.garvelor.business.dataModel;

public class ChatMessage
{
    private String label;
    private String messages;

        public ChatMessage(String label, String messages)
    {
        this.label = label;
        this.messages = messages;
    }

    public String getLabel()
    {
        return label;
    }

    public String getMessages()
    {
        return messages;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public void setMessages(String messages)
    {
        this.messages = messages;
    }
}
