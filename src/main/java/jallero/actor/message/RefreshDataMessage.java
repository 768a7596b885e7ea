/*
 * Message carrying one numeric id; the no-argument constructor leaves it at -1.
 */
package jallero.actor.message;

public class RefreshDataMessage {
	private long _id = -1;
	
	public RefreshDataMessage(){}
	
	public RefreshDataMessage(long id) {
		_id = id;
	}

	public long getId() {
		return _id;
	}
}
