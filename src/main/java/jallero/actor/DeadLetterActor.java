/*
 * Actor that logs its own start and stop at info level and logs each DeadLetter it receives at
 * error level. Any other message is dropped without a log entry or a reply.
 */
package jallero.actor;

import akka.actor.DeadLetter;
import akka.actor.UntypedActor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tools.SU;

public class DeadLetterActor extends UntypedActor {
	private static final Logger LOG = LoggerFactory.getLogger(DeadLetterActor.class.getName());

	@Override
	public void preStart() throws Exception {
		if(LOG.isInfoEnabled()){
			LOG.info("DeadLetterActor preStart() called.");
		}
		super.preStart();
	}

	@Override
	public void postStop() throws Exception {
		if(LOG.isInfoEnabled()){
			LOG.info("DeadLetterActor postStop() called.");
		}
		super.postStop();
	}

	@Override
	public void onReceive(Object message) {
		// Both checks must pass, so a DeadLetter that arrives while error logging is off is
		// ignored like any other message.
		if (message instanceof DeadLetter && LOG.isErrorEnabled()){
			LOG.error(SU.cat("DeadLetterActor receive => dead letter:", message));	
		}		
	}
}
