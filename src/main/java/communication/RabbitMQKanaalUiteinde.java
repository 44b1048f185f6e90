package communication;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.ConsumerCancelledException;
import com.rabbitmq.client.QueueingConsumer;
import com.rabbitmq.client.ShutdownSignalException;

import java.io.IOException;

/**
 * {@link KanaalUiteinde} voor communicatie via RabbitMQ
 *
 */
public class RabbitMQKanaalUiteinde extends ReeelKanaalEinde implements Runnable {

	private Channel channel;
	private String exchange;
	private String host;
	private QueueingConsumer consumer;
	
	/**
	 * Constructor voor {@link RabbitMQKanaalUiteinde}
	 * @param host Hostname van de RabbitMQ server
	 * @param exchange Naam van de exchange.
	 * Indien niet bestaande zal deze automatisch aangemaakt worden.
	 */
	public RabbitMQKanaalUiteinde(String host, String exchange) {
		this.exchange = exchange;
		this.host = host;
		// Must run before the thread starts, because run reads consumer, which only connect sets.
		// If it fails, the exception leaves the constructor before any thread exists.
		initVerbinding(); // Gooi een Exception wanneer het mis gaat
		Thread dit = new Thread(this);
		dit.setName("RabbitMQ");
		// This thread also handles reconnecting, because setDisconnected blocks in onDisconnect
		// until connect succeeds.
		dit.start(); // Ontvang messages op een andere thread
	}
	
	/**
	 * Geeft de channel die gebruikt wordt voor verbinding te maken
	 * met RabbitMQ
	 * @return
	 */
	private Channel getChannel() {
		return channel;
	}
	
	private void setChannel(Channel c) {
		this.channel = c;
	}

	@Override
	protected void stuurSpecifiek(byte[] bericht) throws IOException {
		// The routing key is empty because a fanout exchange sends to every bound queue regardless
		// of key.
		this.getChannel().basicPublish(exchange, "", null, bericht);
	}

	@Override
	protected boolean connect() {
		ConnectionFactory factory = new ConnectionFactory();
	    factory.setHost(host);
	    Connection connection = null;
	      try {
			connection = factory.newConnection();
			Channel channel = connection.createChannel();
		    // With fanout, every connected end receives every published message, including its
		    // own.
		    channel.exchangeDeclare(exchange, "fanout");
		    // The queue name is chosen by the server. A new queue is made on every connect, so the
		    // consumer below is replaced on reconnect.
		    String queueNaam = channel.queueDeclare().getQueue();
		    channel.queueBind(queueNaam, exchange, "");
		    consumer = new QueueingConsumer(channel);
		    channel.basicConsume(queueNaam, consumer);
		    // The channel is only stored once setup has fully succeeded; the connection it replaces is
		    // closed.
		    if (getChannel() != null) {
		    	getChannel().getConnection().abort();
		    }
		    setChannel(channel);
		} catch (IOException e) {
			// Er is nog geen bruikbare connectie gemaakt
			if (connection != null) {
				connection.abort();
			}
			return false;
		}
	      // Must come after setChannel, because setConnected immediately sends the buffered
	      // messages through stuurSpecifiek.
	      setConnected();
		return true;
	}

	@Override
	protected void onDisconnect() {
		// Blocks the calling thread until a connection is made, retrying without pause.
		while (! connect()) {
			// Loop tot verbinding gemaakt is
		}
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}
	}

	@Override
	public void run() {
		while (true) {
				try {
					// Blocks until a message arrives. Any exception not caught below ends this
					// thread and stops all receiving.
					QueueingConsumer.Delivery d = consumer.nextDelivery();
					byte[] body = d.getBody();
					getProtocol().verwerkInkomend(body);
				} catch (ShutdownSignalException e) {
					// Reconnects on this thread; the loop then continues with the consumer that
					// connect created.
					setDisconnected();
				} catch (ConsumerCancelledException e) {
					setDisconnected();
				} catch (InterruptedException e) {
					setDisconnected();
				}
		}
	}

}
